/*
 * Shows the exit screen: a button that closes the app's activities, and a list fetched from
 * more_apps.json on the server. onCreate shows a loading dialog and queues a GET on the shared
 * Volley queue. The success and error listeners each receive this activity and the dialog, and can
 * reach the public images, names and paths lists. ExitItemClickListener later reads paths by row.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ui.callback.ExitDataListener;
import app.ui.callback.ExitErrorListener;
import app.ui.callback.VolleyHelper;

import java.util.ArrayList;

public class Exit_Activity extends Activity {

    public ArrayList<String> images = new ArrayList<>();
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> paths = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        listView = findViewById(R.id.listView);
        // finishAffinity closes this activity and those below it in the task, so the dashboard
        // that opened this screen closes too.
        findViewById(R.id.btnExit).setOnClickListener(v -> finishAffinity());

        ProgressDialog dialog = ProgressDialog.show(this, null, "Loading...");
        VolleyHelper.getInstance(this).requestQueue.add(new JsonObjectRequest(Request.Method.GET,
                AppController.baseUrl + "/more_apps.json",
                new ExitDataListener(this, dialog), new ExitErrorListener(this, dialog)));
    }
}
