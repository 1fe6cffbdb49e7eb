/*
 * Builds and runs a profile screen. onCreateView inflates the layout, checks that every required
 * view id resolves, wraps the views in a SettingsBinding and hides one of two panels based on the
 * session user's gender. onActivityCreated then wires refresh, click, switch and event-bus
 * handlers, copies the cached MyInfo into myInfo and fills the views through bindProfile. Fresh
 * profile data is requested whenever the fragment becomes visible, or resumes while not hidden,
 * and the reply goes to a MyInfoCallback. Static helpers take the fragment as an argument and act
 * on its binding and myInfo.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.ApiClient;
import views.ViewFinder;
import app.dispatch3.TaggedDispatcher;
import app.dispatch4.TaskDispatcher;
import app.dialog.EditDataDialog;
import app.session.UserSession;
import app.util5.BaseValue;
import app.util5.RefreshHelper;
import com.bumptech.glide.e_2;
import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;
import ui.binding.SettingsBinding;
import app.cache.CacheHolder;

import java.util.List;

/**
 * A fragment whose view state lives in binding and whose data lives in myInfo. Every method below
 * except onCreateView expects onCreateView to have already succeeded.
 */
public class ProfileSettingsFragment extends BaseFragment implements ReloadablePage {

    /**
     * Mirrors the last value passed to onHiddenChanged. It starts false, so the first onResume
     * fetches data before the fragment has ever been hidden.
     */
    public boolean hidden = false;

    /**
     * Null until onCreateView returns normally. Every later method dereferences it, so they rely
     * on the lifecycle running view creation first.
     */
    public SettingsBinding binding;

    /**
     * Profile that bindProfile renders. It is seeded from the application cache in
     * onActivityCreated and may be null, in which case bindProfile leaves the views untouched.
     */
    public MyInfo myInfo;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.user_center, container, false);

        // Look up every required view; stop at the first one that is missing.
        int missingId;
        // Each lookup stores its id in missingId before searching. A break therefore leaves the id
        // of the first view that failed, for the error built after the block. Falling off the end
        // of the block never happens, because the block returns.
        bind:
        {
            missingId = 2131296405;
            TextView audioPriceText = (TextView) ViewFinder.find(missingId, inflate);
            if (audioPriceText == null) break bind;
            missingId = 2131296408;
            Switch maleAudioSwitch = (Switch) ViewFinder.find(missingId, inflate);
            if (maleAudioSwitch == null) break bind;
            missingId = 2131296409;
            Switch femaleAudioSwitch = (Switch) ViewFinder.find(missingId, inflate);
            if (femaleAudioSwitch == null) break bind;
            missingId = 2131296413;
            View eleventhEntry = ViewFinder.find(missingId, inflate);
            if (eleventhEntry == null) break bind;
            missingId = 2131296448;
            ImageView avatarImage = (ImageView) ViewFinder.find(missingId, inflate);
            if (avatarImage == null) break bind;
            missingId = 2131296453;
            // Some views are only checked for presence and are not kept, because the
            // SettingsBinding constructor takes no argument for them. The layout must still
            // contain them, or inflation fails with the error below.
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131296454;
            if ((ShapeView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131296549;
            LinearLayout malePanel = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (malePanel == null) break bind;
            missingId = 2131296648;
            RelativeLayout tagRow = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (tagRow == null) break bind;
            missingId = 2131296649;
            ImageView tagBadge = (ImageView) ViewFinder.find(missingId, inflate);
            if (tagBadge == null) break bind;
            missingId = 2131296764;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131296768;
            RelativeLayout seventhEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (seventhEntry == null) break bind;
            missingId = 2131296866;
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297005;
            LinearLayout femalePanel = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (femalePanel == null) break bind;
            missingId = 2131297134;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297135;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297139;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297140;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297197;
            LinearLayout fourteenthEntry = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (fourteenthEntry == null) break bind;
            missingId = 2131297263;
            RelativeLayout thirdEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (thirdEntry == null) break bind;
            missingId = 2131297408;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297409;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297410;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297414;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297416;
            RelativeLayout fifthEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (fifthEntry == null) break bind;
            missingId = 2131297417;
            if ((ImageView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131297423;
            TextView messagePriceText = (TextView) ViewFinder.find(missingId, inflate);
            if (messagePriceText == null) break bind;
            missingId = 2131297426;
            Switch messageSwitch = (Switch) ViewFinder.find(missingId, inflate);
            if (messageSwitch == null) break bind;
            missingId = 2131297456;
            RelativeLayout firstEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (firstEntry == null) break bind;
            missingId = 2131297458;
            RelativeLayout secondEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (secondEntry == null) break bind;
            missingId = 2131297469;
            RelativeLayout eighthEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (eighthEntry == null) break bind;
            missingId = 2131297506;
            TextView nicknameText = (TextView) ViewFinder.find(missingId, inflate);
            if (nicknameText == null) break bind;
            missingId = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.find(missingId, inflate);
            if (progressView == null) break bind;
            missingId = 2131297960;
            ImageView realNameBadge = (ImageView) ViewFinder.find(missingId, inflate);
            if (realNameBadge == null) break bind;
            missingId = 2131297961;
            ImageView authIcon = (ImageView) ViewFinder.find(missingId, inflate);
            if (authIcon == null) break bind;
            missingId = 2131297962;
            RelativeLayout authEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (authEntry == null) break bind;
            missingId = 2131297963;
            TextView authHintText = (TextView) ViewFinder.find(missingId, inflate);
            if (authHintText == null) break bind;
            missingId = 2131298124;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(missingId, inflate);
            if (refreshLayout == null) break bind;
            missingId = 2131298177;
            View statusBarView = ViewFinder.find(missingId, inflate);
            if (statusBarView == null) break bind;
            missingId = 2131298242;
            LinearLayout identityAuthEntry = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (identityAuthEntry == null) break bind;
            missingId = 2131298244;
            if ((ShapeView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298245;
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298246;
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298247;
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298248;
            if ((TextView) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298260;
            if ((LinearLayout) ViewFinder.find(missingId, inflate) == null) break bind;
            missingId = 2131298359;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.find(missingId, inflate);
            if (headerLayout == null) break bind;
            missingId = 2131298489;
            TextView idText = (TextView) ViewFinder.find(missingId, inflate);
            if (idText == null) break bind;
            missingId = 2131298509;
            TextView videoPriceText = (TextView) ViewFinder.find(missingId, inflate);
            if (videoPriceText == null) break bind;
            missingId = 2131298512;
            Switch maleVideoSwitch = (Switch) ViewFinder.find(missingId, inflate);
            if (maleVideoSwitch == null) break bind;
            missingId = 2131298513;
            Switch femaleVideoSwitch = (Switch) ViewFinder.find(missingId, inflate);
            if (femaleVideoSwitch == null) break bind;
            missingId = 2131298539;
            View twelfthEntry = ViewFinder.find(missingId, inflate);
            if (twelfthEntry == null) break bind;
            missingId = 2131298565;
            TextView vipExpireText = (TextView) ViewFinder.find(missingId, inflate);
            if (vipExpireText == null) break bind;
            missingId = 2131298567;
            LinearLayout thirteenthEntry = (LinearLayout) ViewFinder.find(missingId, inflate);
            if (thirteenthEntry == null) break bind;
            missingId = 2131298568;
            ImageView vipIcon = (ImageView) ViewFinder.find(missingId, inflate);
            if (vipIcon == null) break bind;
            missingId = 2131298613;
            RelativeLayout sixthEntry = (RelativeLayout) ViewFinder.find(missingId, inflate);
            if (sixthEntry == null) break bind;

            // The cast assumes the layout's root is a ConstraintLayout. If the layout's root type
            // changes, this line throws a ClassCastException.
            ConstraintLayout root = (ConstraintLayout) inflate;
            // Arguments are positional and many share a type. Swapping two Switches or two
            // RelativeLayouts here would still compile but would bind each listener and value to
            // the wrong view.
            binding = new SettingsBinding(root, audioPriceText, maleAudioSwitch, femaleAudioSwitch, eleventhEntry,
                    avatarImage, malePanel, tagRow, tagBadge, seventhEntry, femalePanel, fourteenthEntry, thirdEntry,
                    fifthEntry, messagePriceText, messageSwitch, firstEntry, secondEntry, eighthEntry, nicknameText,
                    progressView, realNameBadge, authIcon, authEntry, authHintText, refreshLayout, statusBarView,
                    identityAuthEntry, headerLayout, idText, videoPriceText, maleVideoSwitch, femaleVideoSwitch,
                    twelfthEntry, vipExpireText, thirteenthEntry, vipIcon, sixthEntry);

            // Gender 1 keeps the male panel and hides the female one. Any other value, including
            // 0, hides the male panel and replaces the auth icon and hint text with the alternate
            // pair.
            if(getCurrentUser().getGender()==1) {
                binding.cacheContainer.setVisibility(View.GONE);
            } else {
                binding.aboutContainer.setVisibility(View.GONE);
                binding.badgeIcon.setImageResource(R.mipmap.user_center_tag_primary);
                binding.nickText.setText("认证后可以赚取通话收益");
            }

            applyStatusBarPadding(binding.statusDivider);
            return root;
        }
        // Reached only through a break. It turns the numeric id left in missingId back into its
        // resource entry name, so the exception names the view that the layout lacks.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        RefreshHelper.setup(getActivity(), binding.refreshLayout, true, false);
        // The refresh layout gets a TaskDispatcher tagged 7. That dispatcher, not this fragment,
        // decides what a pull does.
        binding.refreshLayout.u(new TaskDispatcher(this, 7));

        // Each clickable entry gets its own MeMenuClickListener with a distinct integer code. The
        // code alone tells the handlers apart, so two entries given the same code would behave
        // identically.
        binding.contentLayout.setOnClickListener(new MeMenuClickListener(this,0));
        binding.footerContainer.setOnClickListener(new MeMenuClickListener(this,13));
        binding.infoContainer.setOnClickListener(new MeMenuClickListener(this,14));
        binding.bottomContainer.setOnClickListener(new MeMenuClickListener(this,15));

        binding.privacyRow.setOnClickListener(new MeMenuClickListener(this,1));
        binding.agreementRow.setOnClickListener(new MeMenuClickListener(this,2));
        binding.clearRow.setOnClickListener(new MeMenuClickListener(this,3));
        binding.actionRow.setOnClickListener(new MeMenuClickListener(this,4));
        binding.logoutRow.setOnClickListener(new MeMenuClickListener(this,5));
        binding.bannerRow.setOnClickListener(new MeMenuClickListener(this,6));
        binding.phoneRow.setOnClickListener(new MeMenuClickListener(this,7));
        binding.feedbackRow.setOnClickListener(new MeMenuClickListener(this,8));
        // Codes 1 to 4 go to the male and female audio and video switches, and code 0 goes to the
        // message switch. All five are wired even though one gender panel is hidden in
        // onCreateView.
        binding.pushSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this,1));
        binding.mutedSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this,2));
        binding.soundSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this,3));
        binding.autoplaySwitch.setOnCheckedChangeListener(new SwitchCheckListener(this,4));
        binding.nightSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this,0));

        binding.accountRow.setOnClickListener(new MeMenuClickListener(this,9));

        binding.avatarImage.setOnClickListener(new MeMenuClickListener(this,10));
        binding.divider.setOnClickListener(new MeMenuClickListener(this,11));
        binding.separator.setOnClickListener(new MeMenuClickListener(this,12));

        // Handlers are registered by event name. Each handler object holds this fragment plus a
        // tag that tells it which reaction to run.
        EventBus.subscribe("event_my_info_refresh", new TaggedDispatcher(this,9));
        EventBus.subscribe("event_auth_real_state", new CacheHolder(this,15));
        EventBus.subscribe("event_r_tag", new CallbackDispatcher(this,6));
        EventBus.subscribe("event_has_event_task", new ActionHolder(this,4));

        // Seeding from the application cache lets the screen fill immediately, before any network
        // reply arrives. updateMenuVisibility runs afterwards and does not depend on myInfo.
        myInfo = getMyApplication().getMyInfo();
        bindProfile();
        updateMenuVisibility();

        // fetchStatus is requested once per activity creation, unlike fetchMyInfo, which repeats
        // on every resume and every unhide.
        getDataFromServer(ApiClient.getInstance().getApi().fetchStatus(null), new MyInfoCallback(this,2));
    }

    public final void updateMenuVisibility() {
        // Assumes the host activity is a MainActivity. authState 1 shows the identity entry and 2
        // hides it; any other value leaves the entry's current visibility unchanged.
        final int needIdentityAuth = ((MainActivity) getActivity()).authState;
        if (needIdentityAuth == 1) {
            binding.bottomContainer.setVisibility(View.VISIBLE);
        } else if (needIdentityAuth == 2) {
            binding.bottomContainer.setVisibility(View.GONE);
        }
    }

    public final void bindProfile() {
        // With a null myInfo the method does nothing, so the views keep their inflated or previous
        // state.
        if(myInfo !=null) {
            e_2.y(this, myInfo.getAvatar(), 0, binding.avatarImage);
            binding.versionText.setText(myInfo.getNickname());
            binding.hintText.setText("ID："+myInfo.getId());
            // These checks only ever hide views; nothing here sets a view back to visible. An
            // entry hidden by one call therefore stays hidden on later calls, whatever the new
            // data says.
            if(myInfo.getAuth_real_name()==0) {
                binding.headerIcon.setVisibility(View.GONE);
            }
            // For gender 1, the auth entry hides once auth_real_name is 1. For any other gender,
            // both auth_real_name and auth_server must be 1; for example, 1 and 0 keeps the entry
            // visible.
            if(myInfo.getGender()==1) {
                if(myInfo.getAuth_real_name()==1) {
                    binding.actionRow.setVisibility(View.GONE);
                }
            } else {
                if(myInfo.getAuth_real_name()==1&&myInfo.getAuth_server()==1) {
                    binding.actionRow.setVisibility(View.GONE);
                }
            }

            // Any positive vip_level shows the icon, and zero or a negative value hides it. Unlike
            // the checks above, this one sets visibility both ways.
            if(myInfo.getVip_level()>0) {
                binding.closeIcon.setVisibility(View.VISIBLE);
            } else {
                binding.closeIcon.setVisibility(View.GONE);
            }

            // vip_expire is treated as a day count and inserted into the countdown text. For
            // example, 5 puts 5 into the message, while 0 or a negative value shows the subscribe
            // prompt instead.
            if(myInfo.getVip_expire()>0) {
                binding.subtitleText.setText("还有"+ myInfo.getVip_expire() +"天到期");
            } else {
                binding.subtitleText.setText("开通专属特权");
            }

            // The switch set is chosen by the session user's gender, not by myInfo's gender.
            // setChecked fires the listeners attached in onActivityCreated whenever the state
            // actually changes, so binding fresh data can trigger a SwitchCheckListener.
            if(getCurrentUser().getGender()==1) {
                // Any positive status counts as on; zero or negative counts as off.
                if(myInfo.getAudio_status()>0) {
                    binding.pushSwitch.setChecked(true);
                } else {
                    binding.pushSwitch.setChecked(false);
                }
                if(myInfo.getVideo_status()>0) {
                    binding.mutedSwitch.setChecked(true);
                } else {
                    binding.mutedSwitch.setChecked(false);
                }
            } else {
                if(myInfo.getAudio_status()>0) {
                    binding.soundSwitch.setChecked(true);
                } else {
                    binding.soundSwitch.setChecked(false);
                }
                if(myInfo.getVideo_status()>0) {
                    binding.autoplaySwitch.setChecked(true);
                } else {
                    binding.autoplaySwitch.setChecked(false);
                }
                // Only the non-1 gender branch touches the message switch and the three price
                // labels. For gender 1 these views keep their inflated values.
                if(myInfo.getMessage_status()>0) {
                    binding.nightSwitch.setChecked(true);
                } else {
                    binding.nightSwitch.setChecked(false);
                }

                // Each price is appended as a plain number followed by a fixed unit suffix. The
                // audio and video suffixes are per minute, and the message suffix is per message.
                binding.countText.setText(myInfo.getAudio_price()+"糖豆/分钟");
                binding.titleText.setText(myInfo.getVideo_price()+"糖豆/分钟");
                binding.sizeText.setText(myInfo.getMessage_price()+"糖豆/条");
            }


        }
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 with RESULT_OK is handled. Cancelled results and other request codes
        // fall through with no effect.
        if (resultCode == Activity.RESULT_OK&&requestCode == 2) {

            List<Uri> result;
            data.getBooleanExtra("sendOrigin", false);
            // The selected items arrive as a Uri list under the standard return-result extra key.
            result = data.getParcelableArrayListExtra("android.intent.extra.RETURN_RESULT");

            // An absent or empty list does nothing.
            if (result == null || result.size() == 0) {
            } else {
                for (Uri uri : result) {

                    // For file URIs the encoded path is used directly. Any other scheme is
                    // resolved to a filesystem path through the media DATA column.
                    if (uri.getScheme().startsWith("file")) {

                        String path = uri.getEncodedPath();

                        BaseValue.handleImagePath(context, path);

                    } else {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};

                        Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
                        String picturePath = null;
                        try {
                            // getColumnIndex returns -1 if the provider does not expose the DATA
                            // column.
                            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            // Only the first row is read, which matches a single-item query by URI.
                            if (columnIndex >= 0 && cursor.moveToFirst()) {
                                picturePath = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                        if (picturePath == null) {
                            continue;
                        }

                        // handleImagePath is called once per selected image, so choosing three
                        // images means three calls.
                        BaseValue.handleImagePath(context, picturePath);
                    }
                }
            }


        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is recorded before the fetch so that onResume sees the current state.
        this.hidden = hidden;
        if(!hidden) {
            // Becoming visible triggers a refetch, while becoming hidden only records the flag.
            getDataFromServer(ApiClient.getInstance().getApi().fetchMyInfo(null), new MyInfoCallback(this,1));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipping the fetch while hidden keeps a background fragment from requesting data. The
        // later reveal is covered by onHiddenChanged.
        if(!hidden) {
            getDataFromServer(ApiClient.getInstance().getApi().fetchMyInfo(null), new MyInfoCallback(this,1));
        }
    }

    /**
     * The row is always made visible. The badge appears only while the per-user integer stored
     * under the cf_r_tag_ prefix is 0, which is also what MMKV's decodeInt returns when the key is
     * missing.
     */
    public static void showGuideTag(ProfileSettingsFragment fragment) {
        fragment.binding.accountRow.setVisibility(View.VISIBLE);
        if(MMKV.defaultMMKV().decodeInt("cf_r_tag_" + fragment.getCurrentUser().getUser_id())==0) {
            fragment.binding.arrowImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * type and page are sent as decimal strings; for example, 1 and 2 become "1" and "2". The
     * original ints are also handed to the callback, so it knows which request a reply belongs to.
     */
    public static void loadRecords(ProfileSettingsFragment fragment, int type, int page) {
        fragment.getDataFromServer(ApiClient.getInstance().getApi().fetchRecords(String.valueOf(type), String.valueOf(page)), new MyInfoLoadCallback(fragment,type,page));
    }

    public static void showServiceClosedDialog(ProfileSettingsFragment fragment) {
        MMKV mmkv = MMKV.defaultMMKV();
        String date = UserSession.getTodayDate();
        // Show the tip at most once per user and day
        String key = fragment.myInfo.getId()+"_service_close"+date;
        // A missing key reads as false. The flag is written only after showDialog is called, so
        // the dialog appears on the first call of the day and is skipped after that.
        if (!mmkv.decodeBool(key, false)) {
            EditDataDialog dialog = new EditDataDialog(fragment.getActivity(), "来电接听已关闭", "下次开启接听前记得及时打开哦~");
            dialog.showDialog();
            mmkv.encode(key, true);
        }
    }

    public void reload() { getDataFromServer(ApiClient.getInstance().getApi().fetchStatus(null), new MyInfoCallback(this,2)); }
}
