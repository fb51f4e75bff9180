/*
 * Holds the three URLs of one video shown in the lists.
 */
package app.ui.model;

public class VideoItem {
    public String videoUrl;
    public String thumbUrl;
    public String webmUrl;
}
