package com.telnonor.gb.standard.network.desk_support;

import android.content.Context;

import com.telnonor.gb.standard.network.RetrofitBuilder;
import com.telnonor.gb.standard.util.prefs.DeskPrefs;

import javax.inject.Inject;

/**
 * Client of the help desk service. The app config gives only a bare domain (DeskPrefs), so the
 * base URL is built from it.
 */
public class DeskSupportRestClient {

    private DeskSupportService service;

    @Inject
    public DeskSupportRestClient(Context context) {
        service = RetrofitBuilder.build("http://" + DeskPrefs.getDomain(context) + "/").create(DeskSupportService.class);
    }

    public DeskSupportService getService() {
        return service;
    }
}
