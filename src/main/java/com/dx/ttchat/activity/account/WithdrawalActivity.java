/*
 * Sets up an input screen and follows layout changes of its content view. onCreate checks and
 * binds a long list of required views into a ProfileHeaderBinding. It then builds a
 * KeyboardHeightHelper, registers that helper's GlobalLayoutDispatcher on the content view's
 * ViewTreeObserver, and stores a KeyboardListener as the helper's callback. setCardTopMargin
 * switches the card in binding.footerView between a 2 dp and a 135 dp top margin. onCreate then
 * loads the account: the withdrawable balance and the bound Alipay account fill the card, which
 * shows once they have come. The account opens the binding screen; the button checks the bound
 * account, the amount, the balance, the minimum and the real-name state, as MyAccountGirlActivity
 * does, and sends the withdrawal, whose success closes the screen. onDestroy removes the listener
 * that onCreate registered. setStatusBar sets a status bar color and system UI flags without
 * calling the base implementation.
 */
package com.dx.ttchat.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.util.GlobalLayoutDispatcher;
import com.dx.ttchat.util.KeyboardListener;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.util.KeyboardHeightHelper;
import com.dx.ttchat.view.ProgressView;

import views.ViewFinder;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.click.CommonDialog;
import app.ui.dispatch.CallbackDispatcher;

import app.listener.BannerClickListener;

import ui.binding.ProfileHeaderBinding;

import io.rong.imkit.R;

import java.util.List;

import retrofit2.Call;

import toast.ToastUtil;

public class WithdrawalActivity extends BaseActivity {

	public ProfileHeaderBinding binding;
	/**
	 * The first child of the android.R.id.content frame, which is the root passed to
	 * setContentView; assigned in onCreate.
	 */
	public View rootView;
	/**
	 * Built in onCreate; onDestroy reads it to unregister the layout listener it holds.
	 */
	public KeyboardHeightHelper keyboardHelper;
	public static final int DEFAULT_VALUE = 0;
	/**
	 * The last account that loadAccount received; submitWithdraw reads it.
	 */
	public AccountInfo accountInfo;
	/**
	 * Starts the binding screen; registered in onCreate.
	 */
	public ActivityResultLauncher bindLauncher;
	/**
	 * The real-name dialog's listener: its second button opens RealAuthInputActivity.
	 */
	public final CallbackDispatcher realNameListener;

	public WithdrawalActivity() {
		this.realNameListener = new CallbackDispatcher(this, 23);
	}

	/**
	 * A request of this screen: its spinner turns while the request runs.
	 */
	abstract static class SpinningCallback extends ApiCallback {
		final WithdrawalActivity activity;

		SpinningCallback(WithdrawalActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onBefore() {
			((ProgressView) activity.binding.progressView).startRotation();
		}

		@Override
		public void onAfter() {
			((ProgressView) activity.binding.progressView).stopRotation();
		}
	}

	/**
	 * Loads the account with the spinner turning, then shows the withdrawable balance and the
	 * bound account, and the card.
	 */
	public static void loadAccount(WithdrawalActivity activity) {
		activity.getDataFromServer((Call) ApiClient.getInstance().getService().getAccountInfo(""), new SpinningCallback(activity) {
			@Override
			public void onSuccess(Call call, List list) {
				AccountInfo info = (AccountInfo) list.get(0);
				activity.accountInfo = info;
				((TextView) activity.binding.valueLabel).setText("可提现 ¥" + info.getWithdrawable_money_desc());
				if (!activity.isNull(info.getAlipay_account()) && !activity.isNull(info.getAlipay_real_name())) {
					((TextView) activity.binding.headerLabel).setText(info.getAlipay_account());
					((TextView) activity.binding.nameLabel).setText(info.getAlipay_real_name());
					((ImageView) activity.binding.imageView).setVisibility(View.INVISIBLE);
				} else {
					((TextView) activity.binding.headerLabel).setText("绑定支付宝账号");
				}
				((CardView) activity.binding.footerView).setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Sends the typed amount to the bound account once each check passes; the first that fails
	 * shows its toast, or the real-name dialog, and nothing is sent.
	 */
	public static void submitWithdraw(WithdrawalActivity activity) {
		AccountInfo info = activity.accountInfo;
		if (activity.isNull(info.getAlipay_account()) || activity.isNull(info.getAlipay_real_name())) {
			ToastUtil.show("请先绑定支付宝账号");
			return;
		}
		String text = ((EditText) activity.binding.text).getEditableText().toString();
		if (activity.isNull(text)) {
			ToastUtil.show("请输入提现金额");
			return;
		}
		// Text that is not a whole number of yuan stops here with a toast and no request is sent.
		int amount = DEFAULT_VALUE;
		try {
			amount = Integer.parseInt(text);
		} catch (NumberFormatException ignored) {
			ToastUtil.show("请输入提现金额");
			return;
		}
		float balance = Float.parseFloat(info.getWithdrawable_money_desc());
		if (amount > balance) {
			ToastUtil.show("可提现金额不足");
			return;
		}
		if (balance < info.getMin_withdraw_amount()) {
			ToastUtil.show("满" + info.getMin_withdraw_amount() + "元才可提现");
			return;
		}
		if (activity.getApplicationContext().getMyInfo().getAuth_real_name() == 0) {
			new CommonDialog(activity.mContext, "温馨提示", "为了保障资金安全，需要先完成实名认证后才能进行提现操作。", "取消", "去认证",
					0xFF8A8A8A, 0xFFFF4C4C, activity.realNameListener).show();
			return;
		}
		activity.getDataFromServer((Call) ApiClient.getInstance().getService().requestWithdraw(String.valueOf(amount),
				info.getAlipay_account(), info.getAlipay_real_name()), new SpinningCallback(activity) {
			@Override
			public void onSuccess(Call call, List list) {
				ToastUtil.show("申请成功");
				activity.finish();
			}
		});
	}

	/**
	 * moveUp true sets a 2 dp top margin and false sets 135 dp, both converted to pixels by
	 * DensityUtil.dpToPx for mContext.
	 */
	public static void setCardTopMargin(WithdrawalActivity activity, boolean moveUp) {
		// The cast needs footerView's parent to be a ConstraintLayout; any other parent would make
		// it fail with a ClassCastException.
		ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((CardView) activity.binding.footerView)
				.getLayoutParams();
		if (moveUp) {
			layoutParams.topMargin = DensityUtil.dpToPx(activity.mContext, 2f);
		} else {
			layoutParams.topMargin = DensityUtil.dpToPx(activity.mContext, 135f);
		}

		((CardView) activity.binding.footerView).setLayoutParams(layoutParams);
	}

	/**
	 * Returns the activity's mContext field.
	 */
	public static Activity getContextActivity(WithdrawalActivity ctx) {
		return ctx.mContext;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Stays 0 if the reflective lookup below fails, and that 0 is then what the helper
		// receives as the status bar height.
		int statusBarHeight = 0;
		super.onCreate(savedInstanceState);
		View view = this.getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_withdrawal, null, false);
		// id always holds the ID being looked up. The first null lookup drops out of the nesting,
		// and the exception at the end reports that ID's resource name.
		int id = 2131296352;
		TextView firstText = (TextView) ViewFinder.findChildViewById(2131296352, view);
		if (firstText != null) {
			id = 2131296376;
			View firstLine = ViewFinder.findChildViewById(2131296376, view);
			if (firstLine != null) {
				id = 2131296377;
				TextView secondText = (TextView) ViewFinder.findChildViewById(2131296377, view);
				if (secondText != null) {
					id = 2131296490;
					TextView thirdText = (TextView) ViewFinder.findChildViewById(2131296490, view);
					if (thirdText != null) {
						id = 2131296637;
						CardView card = (CardView) ViewFinder.findChildViewById(2131296637, view);
						if (card != null) {
							id = 2131296743;
							Button button = (Button) ViewFinder.findChildViewById(2131296743, view);
							if (button != null) {
								id = R.id.content;
								View contentView = ViewFinder.findChildViewById(R.id.content, view);
								if (contentView != null) {
									id = 2131296809;
									TextView fourthText = (TextView) ViewFinder.findChildViewById(2131296809, view);
									if (fourthText != null) {
										id = 2131296861;
										View secondLine = ViewFinder.findChildViewById(2131296861, view);
										if (secondLine != null) {
											id = 2131296862;
											EditText inputEdit = (EditText) ViewFinder.findChildViewById(2131296862, view);
											if (inputEdit != null) {
												id = 2131297078;
												TextView fifthText = (TextView) ViewFinder.findChildViewById(2131297078, view);
												if (fifthText != null) {
													id = 2131297461;
													TextView sixthText = (TextView) ViewFinder.findChildViewById(2131297461,
															view);
													if (sixthText != null) {
														id = 2131297725;
														ProgressView loadingView = (ProgressView) ViewFinder
																.findChildViewById(2131297725, view);
														if (loadingView != null) {
															id = 2131298177;
															View thirdLine = ViewFinder.findChildViewById(2131298177, view);
															if (thirdLine != null) {
																id = 2131298256;
																// Here and in the similar checks below, the view is
																// only required to exist and is not passed to the
																// binding.
																if ((TextView) ViewFinder.findChildViewById(2131298256,
																		view) != null) {
																	id = 2131298258;
																	ImageView titleImage = (ImageView) ViewFinder
																			.findChildViewById(2131298258, view);
																	if (titleImage != null) {
																		id = 2131298259;
																		if ((TextView) ViewFinder.findChildViewById(2131298259,
																				view) != null) {
																			// IDs come from several R classes, but all are
																			// searched for in the same inflated view.
																			id = com.dtf.face.verify.R.id.title_back;
																			ImageView backImage = (ImageView) ViewFinder
																					.findChildViewById(
																							com.dtf.face.verify.R.id.title_back,
																							view);
																			if (backImage != null) {
																				id = 2131298317;
																				if ((RelativeLayout) ViewFinder
																						.findChildViewById(2131298317, view) != null) {
																					id = 2131298320;
																					if ((TextView) ViewFinder
																							.findChildViewById(2131298320, view) != null) {
																						id = 2131298334;
																						if ((ImageView) ViewFinder
																								.findChildViewById(2131298334, view) != null) {
																							id = 2131298619;
																							TextView seventhText = (TextView) ViewFinder
																									.findChildViewById(2131298619, view);
																							if (seventhText != null) {
																								ConstraintLayout layout = (ConstraintLayout) view;
																								this.binding = new ProfileHeaderBinding(layout,
																										firstText, firstLine, secondText,
																										thirdText, card, button, contentView,
																										fourthText, secondLine, inputEdit,
																										fifthText, sixthText, loadingView,
																										thirdLine, titleImage, backImage,
																										seventhText);
																								this.setContentView(layout);
																								// Taken after setContentView, so the first child of
																								// the content frame is the layout just set.
																								this.rootView = ((FrameLayout) this
																										.findViewById(android.R.id.content))
																										.getChildAt(0);
																								// The helper is assembled field by field, and the
																								// order matters. The dispatcher must exist before it
																								// is registered. contentView must be set before its
																								// ViewTreeObserver and layout params are read.
																								KeyboardListener keyboardListener = new KeyboardListener(
																										this, 21);
																								KeyboardHeightHelper helper = new KeyboardHeightHelper(
																										0);
																								helper.layoutListener = new GlobalLayoutDispatcher(
																										helper, 0);
																								helper.contentView = ((FrameLayout) this
																										.findViewById(android.R.id.content))
																										.getChildAt(0);
																								// Reads the status_bar_height dimension ID from the
																								// platform's internal R class by reflection, then
																								// resolves it to pixels. Any failure, such as a
																								// missing class or field or denied access, is
																								// printed and leaves statusBarHeight at 0.
																								try {
																									Class<?> dimenClass = Class
																											.forName("com.android.internal.R$dimen");
																									Object instance = dimenClass.newInstance();
																									// The field holds an int resource ID; it passes
																									// through toString and parseInt before
																									// getDimensionPixelSize converts it to pixels.
																									int parseInt = Integer.parseInt(dimenClass
																											.getField("status_bar_height")
																											.get(instance).toString());
																									statusBarHeight = this.getResources()
																											.getDimensionPixelSize(parseInt);
																								} catch (Exception e) {
																									e.printStackTrace();
																								}
																								helper.statusBarHeight = statusBarHeight;
																								((View) helper.contentView).getViewTreeObserver()
																										.addOnGlobalLayoutListener(
																												(GlobalLayoutDispatcher) helper.layoutListener);
																								// The cast holds because contentView's parent is the
																								// content FrameLayout, whose children carry
																								// FrameLayout.LayoutParams.
																								helper.layoutParams = (FrameLayout.LayoutParams) ((View) helper.contentView)
																										.getLayoutParams();
																								helper.callback = keyboardListener;
																								this.keyboardHelper = helper;
																								((ImageView) this.binding.headerView)
																										.setOnClickListener(
																												new BannerClickListener(this, 12));
																								((CardView) this.binding.footerView)
																										.setVisibility(4);
																								AppDataCache.getInstance().getClass();
																								AppDataCache.getInstance().getClass();
																								// The account opens the binding screen, and the account is
																								// loaded again when that screen closes.
																								this.bindLauncher = this.registerForActivityResult(new r0_2(2),
																										result -> loadAccount(this));
																								((TextView) this.binding.headerLabel).setOnClickListener(
																										v -> this.bindLauncher.launch(new Intent(this.mContext,
																												BindAlipayActivity.class)));
																								((Button) this.binding.button)
																										.setOnClickListener(v -> submitWithdraw(this));
																								loadAccount(this);
																								return;
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only from a null lookup; the message names the resource recorded in id.
		String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(s);
	}

	@Override
	public final void onDestroy() {
		// Removes the same GlobalLayoutDispatcher that onCreate registered on the content view,
		// before the base class runs its own teardown.
		KeyboardHeightHelper helper = this.keyboardHelper;
		((View) helper.contentView).getViewTreeObserver().removeOnGlobalLayoutListener(
				((GlobalLayoutDispatcher) helper.layoutListener));
		super.onDestroy();
	}

	@Override
	public final void setStatusBar() {
		// A color of 0 is fully transparent. The system UI flags 1280 go through
		// setStatusBarDarkFont with false, and its result is applied to the decor view.
		this.getWindow().setStatusBarColor(0);
		this.getWindow().getDecorView()
				.setSystemUiVisibility(this.setStatusBarDarkFont(1280, false));
	}
}
