/*
 * Opens or closes the LeaderBoard dialog: kind 0 shows it and any other kind dismisses it, so two
 * instances with different kinds share the one dialog.
 */
package app.ui;

import android.view.View;

import com.vellenor.miles.LeaderBoard;

public final class LeaderBoardClickListener implements View.OnClickListener {
    
    public final LeaderBoard act;
    public final int kind;

    public LeaderBoardClickListener(LeaderBoard noob, int def) {
        kind = def;
    	act = noob;
    }

    @Override
    public final void onClick(View p1) {
    	switch (kind) {
        	case 0 :
        		act.dialog.show();
        		break;
        		
        	default :
        		act.dialog.dismiss();
        		break;
    	}
    }
}
