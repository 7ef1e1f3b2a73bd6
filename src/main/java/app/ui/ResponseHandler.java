/*
 * One class serves several screens, and kind chooses both the expected target type and the
 * behaviour. As a Volley listener it handles the Address save reply (kind 0) and the level check
 * for HomeFragment (kinds 1, 2 and any unlisted value). It also handles the daily bonus, quiz and
 * level-0 state for HomeFragment2 (kind 3) and the verification code for VerifyAddress (kind 4).
 * As a ComponentFactory, kinds 0 and 1 return the stored object and other kinds build a
 * UsageController. A target of the wrong type for its kind throws ClassCastException at the cast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.j3_2;

import com.android.volley.Response;
import com.vellenor.miles.Address;
import com.vellenor.miles.R;
import com.vellenor.miles.VerifyAddress;
import com.vellenor.miles.helper;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import agent.AgentPublisher;
import components.TypedKey;
import app.connectivity.ConnectivityChecker;
import core.AppInstance;
import app.queue.RequestQueueHolder;
import metrics.UsageConsumer;
import metrics.UsageController;

public final class ResponseHandler implements Response.Listener, AvatarDialogListener, components.ComponentFactory {
    public final int kind;
    public final Object target;

    public ResponseHandler(Object component, int request) {
        this.kind = request;
        this.target = component;
    }

    @Override
    public final void onResponse(Object value) {
        // Starts as GONE so that in kind 3 the level panel stays hidden unless both dates were
        // parsed.
        int panelVisibility = View.GONE;
        // Set to 0 in kind 3 when either date is missing; any other value means both were read.
        int datesFound = 1;



            switch (this.kind) {
                case 0:
                    Address address = (Address) this.target;
                    String result = (String) value;
                    // Only the exact reply "success" moves on to VerifyAddress; any other text is
                    // ignored without a message.
                    if (result.equals("success")) {
                        address.startActivity(new Intent(address.getApplicationContext(), VerifyAddress.class));
                        return;
                    }
                    return;
                // A Java switch jumps straight to the matching label, so 3 and 4 still reach their
                // own cases below even though default sits above them. Default only takes values
                // other than 0, 3 and 4.
                case 1:
                case 2:
                default:
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    String homeResponse = (String) value;
                    try {
                        JSONArray homeItems = new JSONObject(homeResponse).getJSONArray(helper.arrayKey);
                        JSONObject homeItem = homeItems.getJSONObject(0);
                        UserSession userSession = homeFragment.userPrefs;
                        Objects.requireNonNull(userSession);
                        // optInt falls back to -1 when exp is missing or not a number, and the
                        // check below treats -1 as a failed lookup.
                        userSession.exp = homeItem.optInt("exp", -1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(homeFragment.j(), e.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                    // A value of -1 stops all level handling with a toast, leaving the bar and
                    // panel untouched.
                    if (homeFragment.userPrefs.exp == -1) {
                        Toast.makeText(homeFragment.j(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The level 2 test runs first and each branch raises the level by exactly one.
                    // A level 1 user with 1300 exp therefore moves only to level 2 in this
                    // response.
                    if (homeFragment.userPrefs.getLevel() == 2 && homeFragment.userPrefs.exp >= 1200) {
                        // Promotion from level 2 to 3 calls depositBalance(1.0) and, after 3000
                        // ms, runs NavigateRunnable with kind 1.
                        homeFragment.userPrefs.depositBalance(1.0d);
                        homeFragment.userPrefs.sendDebitExpense();
                        homeFragment.userPrefs.loadLevel();
                        homeFragment.sessionLoader.playLevelUpSound();
                        homeFragment.binding.levelUpAnimation.setVisibility(View.VISIBLE);
                        homeFragment.binding.levelUpAnimation.playAnimation();
                        homeFragment.binding.levelUpBadge.setVisibility(View.VISIBLE);
                        homeFragment.binding.levelUpBadge.playAnimation();
                        homeFragment.userPrefs.setLevel(3);
                        new Handler().postDelayed(new NavigateRunnable(homeFragment, 1), 3000);
                    } else {
                        UserSession prefs = homeFragment.userPrefs;
                        // From level 1, 300 exp or more promotes to level 2 with
                        // depositBalance(0.4), then runs NavigateRunnable kind 0 after 3000 ms.
                        if (prefs.exp >= 300 && prefs.getLevel() == 1) {
                            homeFragment.userPrefs.depositBalance(0.4d);
                            homeFragment.userPrefs.sendDebitExpense();
                            homeFragment.userPrefs.loadLevel();
                            homeFragment.sessionLoader.playLevelUpSound();
                            homeFragment.binding.levelUpAnimation.setVisibility(View.VISIBLE);
                            homeFragment.binding.levelUpAnimation.playAnimation();
                            homeFragment.binding.levelUpBadge.setVisibility(View.VISIBLE);
                            homeFragment.binding.levelUpBadge.playAnimation();
                            homeFragment.userPrefs.setLevel(2);
                            new Handler().postDelayed(new NavigateRunnable(homeFragment, 0), 3000);
                        } else {
                            // When no promotion applies, an avatar request goes out instead, with
                            // AvatarImageListener handling both success and error.
                            Context context = homeFragment.j();
                            ConnectivityChecker checker = new ConnectivityChecker(context, 2);
                            ParamsRequest avatarRequest = new ParamsRequest(checker, "https://api.example/AdCreative.php", new AvatarImageListener(homeFragment), new AvatarImageListener(homeFragment), 0);
                            RequestQueueHolder.getInstance(context).add(avatarRequest);
                        }
                    }
                    // Runs after any promotion, so the bar reflects the new level; for example,
                    // level 1 with 320 exp becomes level 2 and shows 320 out of 1200.
                    if (homeFragment.userPrefs.getLevel() == 2) {
                        homeFragment.binding.levelProgress.setMax(1200);
                        homeFragment.binding.levelText.setText(homeFragment.K().getResources().getString(R.string.level_2_req, homeFragment.userPrefs.exp));
                    } else if (homeFragment.userPrefs.getLevel() == 3) {
                        homeFragment.binding.levelProgress.setMax(2500);
                        homeFragment.binding.levelText.setText(homeFragment.K().getResources().getString(R.string.level_3_req, homeFragment.userPrefs.exp));
                    } else if (homeFragment.userPrefs.getLevel() == 1) {
                        homeFragment.binding.levelProgress.setMax(300);
                        homeFragment.binding.levelText.setText(homeFragment.K().getResources().getString(R.string.level_1_req, homeFragment.userPrefs.exp));
                    } else {
                        Toast.makeText(homeFragment.j(), "Something went wrong !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    homeFragment.binding.levelProgress.setProgress(homeFragment.userPrefs.exp);
                    homeFragment.binding.levelPanel.setVisibility(View.VISIBLE);
                    return;
                case 3:
                    HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                    String dailyResponse = (String) value;
                    // Cleared before parsing, so dates from an earlier reply cannot pass the null
                    // check if this parse fails.
                    homeFragment2.bonusDate = null;
                    homeFragment2.quizDate = null;
                    try {
                        JSONArray dailyItems = new JSONObject(dailyResponse).getJSONArray(helper.arrayKey);
                        JSONObject dailyItem = dailyItems.getJSONObject(0);
                        homeFragment2.bonusDate = dailyItem.getString("bonusDate");
                        // If quizDate is missing, getString throws after bonusDate is already set,
                        // leaving quizDate null; exp is then not updated either.
                        homeFragment2.quizDate = dailyItem.getString("quizDate");

                        UserSession userSession = homeFragment2.user;
                        Objects.requireNonNull(userSession);
                        userSession.exp = dailyItem.optInt("exp", -1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String bonusDate = homeFragment2.bonusDate;
                    // Both dates must be present; otherwise the buttons become INVISIBLE and the
                    // panel stays GONE.
                    if (bonusDate == null || homeFragment2.quizDate == null) {
                        datesFound = 0;
                    } else {
                        // This is plain string equality against today, so the reply must use the
                        // same text format. A match restyles the bonus button and stops its
                        // clicks.
                        if (bonusDate.equals(homeFragment2.today)) {
                            homeFragment2.binding.bonusButton.setBackgroundResource(R.drawable.claimed_btn);
                            homeFragment2.binding.bonusButton.setTextColor(Color.BLACK);
                            homeFragment2.binding.bonusButton.setClickable(false);
                        }
                        // The quiz button uses setEnabled(false) rather than setClickable, so it
                        // is fully disabled on a match.
                        if (homeFragment2.quizDate.equals(homeFragment2.today)) {
                            homeFragment2.binding.quizButton.setTextColor(Color.BLACK);
                            homeFragment2.binding.quizButton.setBackgroundResource(R.drawable.claimed_btn);
                            homeFragment2.binding.quizButton.setEnabled(false);
                        }
                        // Level 0 with at least 50 exp promotes to level 1 with
                        // depositBalance(0.1), locks both buttons and runs LevelSpecsRedirect kind
                        // 1 after 3000 ms.
                        if (homeFragment2.user.exp >= 50 && homeFragment2.user.getLevel() == 0) {
                            homeFragment2.user.depositBalance(0.1d);
                            homeFragment2.user.sendDebitExpense();
                            homeFragment2.user.loadLevel();
                            homeFragment2.binding.bonusButton.setClickable(false);
                            homeFragment2.binding.quizButton.setClickable(false);
                            homeFragment2.levelHelper.playLevelUpSound();
                            homeFragment2.binding.levelUpAnimation.setVisibility(View.VISIBLE);
                            homeFragment2.binding.levelUpAnimation.playAnimation();
                            homeFragment2.binding.levelUpBadge.setVisibility(View.VISIBLE);
                            homeFragment2.binding.levelUpBadge.playAnimation();
                            homeFragment2.user.setLevel(1);
                            new Handler().postDelayed(new LevelSpecsRedirect(homeFragment2, 1), 3000);
                        }
                        // The level-0 bar with a maximum of 50 is drawn whenever exp was read,
                        // even right after the promotion above.
                        if (homeFragment2.user.exp != -1) {
                            homeFragment2.binding.levelProgress.setMax(50);
                            TextView textView = homeFragment2.binding.levelText;
                            textView.setText(homeFragment2.K().getResources().getString(R.string.level_0_req, homeFragment2.user.exp));
                            homeFragment2.binding.levelProgress.setProgress(homeFragment2.user.exp);
                        }
                    }
                    if (datesFound != 0) {
                        homeFragment2.binding.bonusButton.setVisibility(View.VISIBLE);
                        homeFragment2.binding.quizButton.setVisibility(View.VISIBLE);
                        panelVisibility = View.VISIBLE;
                    } else {
                        Toast.makeText(homeFragment2.j(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        homeFragment2.binding.quizButton.setVisibility(View.INVISIBLE);
                        homeFragment2.binding.bonusButton.setVisibility(View.INVISIBLE);
                    }
                    homeFragment2.binding.levelPanel.setVisibility(panelVisibility);
                    return;
                case 4:
                    VerifyAddress verifyAddress = (VerifyAddress) this.target;
                    String addressResponse = (String) value;
                    try {
                        JSONArray addressItems = new JSONObject(addressResponse).getJSONArray(helper.arrayKey);
                        JSONObject addressItem = addressItems.getJSONObject(0);
                        UserSession session = verifyAddress.session;
                        // optString gives "na" for a missing village or code, and the check below
                        // treats "na" in either field as a failed lookup.
                        session.area = addressItem.optString("village", "na");
                        verifyAddress.addressCode = addressItem.optString("code", "na");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (verifyAddress.addressCode.equals("na") || verifyAddress.session.area.equals("na")) {
                        Toast.makeText(verifyAddress, "Something went wrong...", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (verifyAddress.addressCode.equals("")) {
                        verifyAddress.verifyBtn.setVisibility(View.GONE);
                        Toast.makeText(verifyAddress, "A Verification Letter is Sent", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        verifyAddress.helpText.setText(verifyAddress.addressCode + ":" + verifyAddress.session.area);
                        return;
                    }
            }

    }

    @Override
    public final Object create(j3_2 componentContainer) {
        switch (this.kind) {
            case 0:
                return this.target;
            case 1:
                return this.target;
            default:
                // Other kinds need target to be a TypedKey. The UsageController receives what
                // componentContainer yields for Context, AppInstance (through getKey),
                // UsageConsumer and AgentPublisher, plus the Executor it yields for that key.
                TypedKey executorKey = (TypedKey) this.target;
                return new UsageController((Context) componentContainer.a(Context.class), ((AppInstance) componentContainer.a(AppInstance.class)).getKey(), componentContainer.j(UsageConsumer.class), componentContainer.e(AgentPublisher.class), (Executor) componentContainer.f(executorKey));
        }
    }
}
