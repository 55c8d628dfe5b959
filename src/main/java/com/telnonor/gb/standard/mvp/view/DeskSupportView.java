/*
 * View callback that receives support desk entries as one response.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.desk.DeskResponse;

public interface DeskSupportView extends BaseView {

    void onEntries(DeskResponse response);
}
