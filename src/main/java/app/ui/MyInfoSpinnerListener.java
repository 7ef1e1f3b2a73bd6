/*
 * Copies the chosen item's text from a MyInfo spinner into the user session, where it replaces any
 * earlier choice. Kind 0 sets country and any other kind sets state.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.vellenor.miles.MyInfo;

public final class MyInfoSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final MyInfo info;

    public MyInfoSpinnerListener(MyInfo myInfo, int request) {
        this.kind = request;
        this.info = myInfo;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        MyInfo myInfo = this.info;
        switch (kind) {
            case 0:
                myInfo.userSession.country = adapterView.getItemAtPosition(i).toString();
                return;
            default:
                myInfo.userSession.state = adapterView.getItemAtPosition(i).toString();
                return;
        }
    }

    /**
     * Clearing the selection leaves the stored country or state unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterView) {

    }
}
