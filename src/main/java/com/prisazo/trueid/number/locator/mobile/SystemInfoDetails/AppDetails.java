/*
 * Holds an activity reference, a public ListView field and a list of PackageInfoStruct records
 * whose four string fields start empty; the constructor only stores the activity.
 */
package com.prisazo.trueid.number.locator.mobile.SystemInfoDetails;

import android.app.Activity;
import android.widget.ListView;

import java.util.ArrayList;

public class AppDetails {
    Activity mActivity;

    public ListView list;
    public ArrayList<PackageInfoStruct> res = new ArrayList<>();

    public class PackageInfoStruct {
        String appname = "";
        String datadir = "";
        String pname = "";
        String versionName = "";

        public PackageInfoStruct() {
        }
    }

    public AppDetails(Activity mActivity) {
        this.mActivity = mActivity;
    }
}
