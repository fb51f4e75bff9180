/*
 * Holds the attribute array for ImageCropView and the index of each attribute within it, for
 * reading a styled attribute set; each index constant must stay equal to its attribute's position
 * in the array.
 */
package app.imagecrop.attrs;

public final class ImageCropStyleable {
    public static final int[] ImageCropView = new int[]{2130903298, 2130903299, 2130903300, 2130903301, 2130903302, 2130903303, 2130903457, 2130903500, 2130903501};
    public static final int ImageCropView_gridInnerColor = 0;
    public static final int ImageCropView_gridInnerStroke = 1;
    public static final int ImageCropView_gridLeftRightMargin = 2;
    public static final int ImageCropView_gridOuterColor = 3;
    public static final int ImageCropView_gridOuterStroke = 4;
    public static final int ImageCropView_gridTopBottomMargin = 5;
    public static final int ImageCropView_outsideLayerColor = 6;
    public static final int ImageCropView_setInnerGridMode = 7;
    public static final int ImageCropView_setOuterGridMode = 8;
}
