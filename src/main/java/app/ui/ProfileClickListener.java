/*
 * Sends taps on the profile screen, chosen by index, to other screens by passing Intents built
 * from fragment.j() to fragment.O. Most branches first ask connectivityHelper about the value from
 * fragment.K() and fall back to NoInternet when offline. Index 3 skips that check, and index 1
 * counts taps on fragment.retryCount instead. The gates read the session's level and verified flag
 * and the fragment's gender; a blocked tap shows a toast and returns without opening anything.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.vellenor.miles.Avatar;
import com.vellenor.miles.AvatarFemale;
import com.vellenor.miles.Balance;
import com.vellenor.miles.ChangePassword;
import com.vellenor.miles.DeleteAccount;
import com.vellenor.miles.LevelSpecs;
import com.vellenor.miles.LoginActivity;
import com.vellenor.miles.MyInfo;
import com.vellenor.miles.MyOrders;
import com.vellenor.miles.NoInternet;
import com.vellenor.miles.ProfileFragment;
import com.vellenor.miles.Refer;
import com.vellenor.miles.Refer2;

public final class ProfileClickListener implements View.OnClickListener {
    
    public final ProfileFragment fragment;
    public final int index;

    public ProfileClickListener(ProfileFragment frag , int recejf) {
      index = recejf;
      fragment = frag;
    }
    
    @Override
    public final void onClick(View p1) {
       Intent intent;
       switch(index) {
          case 0 : {
              // The closing else belongs to the connectivity check, since the inner if already has
              // its own else, so going offline leads to NoInternet whatever the level.
              if (fragment.connectivityHelper.isConnected(fragment.K()))
                  if (fragment.userSession.getLevel() >= 1) {
                      // Gender must be exactly "male" or "female", with that case; "Male" or any
                      // other value falls to the update-gender toast.
                      if (fragment.gender.equals("male")) {
                          intent = new Intent(fragment.j(), Avatar.class);
                      } else if (fragment.gender.equals("female")) {
                          intent = new Intent(fragment.j(), AvatarFemale.class);
                      } else {
                          Toast.makeText(fragment.j(), "Please Update your gender", Toast.LENGTH_SHORT).show();
                          return;
                      }
                  } else {
                      Toast.makeText(fragment.j(), "Unlock at level 1", Toast.LENGTH_SHORT).show();
                      return;
                  }
              else intent = new Intent(fragment.j(), NoInternet.class);
              fragment.O(intent);
              break;
          }
          // Level specs open with no connectivity or level check.
          case 3 :
              fragment.O(new Intent(fragment.j(), LevelSpecs.class));
              break;

          case 4 : {
              if (fragment.connectivityHelper.isConnected(fragment.K()))
                  if (fragment.userSession.getLevel() >= 1) {
                      intent = new Intent(fragment.j(), MyInfo.class);
                  } else {
                      Toast.makeText(fragment.j(), "Unlock at Level 1", Toast.LENGTH_SHORT).show();
                      return;
                  }
              else intent = new Intent(fragment.j(), NoInternet.class);
              fragment.O(intent);
              break;
          }
          case 6 :
              fragment.O(fragment.connectivityHelper.isConnected(fragment.K()) ?
              new Intent(fragment.j(), Balance.class) :
               new Intent(fragment.j(), NoInternet.class));
              break;

          case 2 :
              fragment.O(fragment.connectivityHelper.isConnected(fragment.K()) ?
               new Intent(fragment.j(), DeleteAccount.class) :
               new Intent(fragment.j(), NoInternet.class));
              break;
              
          case 1 :
              // After seven taps the saved preferences are wiped and the login screen opens.
              fragment.retryCount++;
              // The counter is not reset here, so the seventh tap and every later one clear the
              // preferences again and reopen login; taps one to six only increment.
              if (fragment.retryCount >= 7) {
                  SharedPreferences.Editor editor = fragment.prefs.edit();
                  editor.clear();
                  editor.apply();
                  fragment.O(new Intent(fragment.j(), LoginActivity.class));
              }
              break;
          case 5 : {
              // The checks run connectivity, then verification, then level, and each else binds to
              // the nearest open if. An unverified user at level 0 therefore sees "Verify Your
              // Email" rather than the level message.
              if (fragment.connectivityHelper.isConnected(fragment.K()))
                  if (fragment.userSession.verified)
                      if (fragment.userSession.getLevel() >= 1) {
                          intent = new Intent(fragment.j(), ChangePassword.class);
                      } else {
                          Toast.makeText(fragment.j(), "Require level 1", Toast.LENGTH_SHORT).show();
                          return;
                      }
                  else {
                      Toast.makeText(fragment.j(), "Verify Your Email", Toast.LENGTH_SHORT).show();
                      return;
                  }
              else intent = new Intent(fragment.j(), NoInternet.class);
              fragment.O(intent);
              break;
          }
          case 7 : {
              // Orders need only verification; the level is not checked.
              if (fragment.connectivityHelper.isConnected(fragment.K()))
                  if (fragment.userSession.verified) {
                      intent = new Intent(fragment.j(), MyOrders.class);
                  } else {
                      Toast.makeText(fragment.j(), "Verify Your email", Toast.LENGTH_SHORT).show();
                      return;
                  }
              else intent = new Intent(fragment.j(), NoInternet.class);
              fragment.O(intent);
              break;
          }
          // Any index not listed above, such as 8 and beyond or a negative one, takes this
          // referral branch.
          default : {
              if (fragment.connectivityHelper.isConnected(fragment.K()))
                  if (fragment.userSession.getLevel() >= 2 && !fragment.userSession.getPref("refcode").equals("")) {
                      intent = new Intent(fragment.j(), Refer2.class);
                  } else if (fragment.userSession.getLevel() >= 2) {
                      intent = new Intent(fragment.j(), Refer.class);
                  } else {
                      Toast.makeText(fragment.j(), "Unlock at Level 2", Toast.LENGTH_SHORT).show();
                      return;
                  }
              else intent = new Intent(fragment.j(), NoInternet.class);
              fragment.O(intent);
              break;
          }
       }
    }
}
