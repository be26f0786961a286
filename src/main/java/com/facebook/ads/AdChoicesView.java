/*
 * Builds a small ad-choices badge: a grey single-line label, optionally preceded by the ad's icon,
 * whose touches either widen it or open the ad-choices link. In icon mode the container starts
 * sized to the icon with a zero-width label, and the first touch-down runs startExpandAnimation,
 * which widens container and label together and later collapses them. The shared expanded flag
 * decides what a touch-down does: when set, it passes the ad's link URL to g_2.a instead of
 * animating. If the ad is loaded and nativeAd.a().g() is false, the view hides itself and builds
 * nothing more.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.internal.util.g_2;

public class AdChoicesView extends RelativeLayout {

	private final NativeAd nativeAd;
	private final DisplayMetrics displayMetrics;
	private final Context context;
	private String text;

	/**
	 * True when a touch-down should open the link rather than expand; the constructor sets it true
	 * unless icon mode is set up.
	 */
	private boolean expanded = false;

	private TextView label;

	public AdChoicesView(Context context, NativeAd nativeAd) {
		this(context, nativeAd, false);
	}

	public AdChoicesView(Context context, NativeAd nativeAd, boolean expand) {
		super(context);
		this.context = context;
		this.nativeAd = nativeAd;
		this.displayMetrics = context.getResources().getDisplayMetrics();

		// Returning here leaves label null and installs no touch listener, so the hidden view has
		// no working parts.
		if (nativeAd.isAdLoaded() && !nativeAd.a().g()) {
			setVisibility(GONE);
			return;
		}

		this.text = nativeAd.b();
		// Falls back to the literal label whenever nativeAd.b() gives no text.
		if (TextUtils.isEmpty(text)) {
			this.text = "AdChoices";
		}

		final NativeAd.Image adChoicesIcon = nativeAd.getAdChoicesIcon();

		LayoutParams containerlayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (expanded) {
						if (!TextUtils.isEmpty(nativeAd.getAdChoicesLinkUrl())) {
							g_2.a(context, Uri.parse(nativeAd.getAdChoicesLinkUrl()));
						}
					} else {
						startExpandAnimation();
					}
					return true;
				} else {
					return false;
				}
			}
		});

		label = new TextView(context);
		addView(label);

		LayoutParams textViewLayoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Icon mode needs both the expand flag and a non-null icon; otherwise the view is a plain
		// label treated as already expanded, so the first touch opens the link.
		if (expand && adChoicesIcon != null) {
			ImageView adChoicesImageView = addIconView(adChoicesIcon);
			textViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
					adChoicesImageView.getId());
			// Zero label width hides the text until the expand animation grows it.
			textViewLayoutParams.width = 0;
			// The container is the icon width plus 4 and height plus 2, scaled by density: a 20x20
			// icon at density 2 gives 48 by 44 pixels.
			containerlayoutParams.width = Math.round(
					(adChoicesIcon.getWidth() + 4) * displayMetrics.density);
			containerlayoutParams.height = Math.round(
					(adChoicesIcon.getHeight() + 2) * displayMetrics.density);
			expanded = false;
		} else {
			expanded = true;
		}

		setLayoutParams(containerlayoutParams);

		textViewLayoutParams.addRule(CENTER_VERTICAL, TRUE);
		label.setLayoutParams(textViewLayoutParams);
		label.setSingleLine();
		label.setText(text);
		label.setTextSize(10);
		label.setTextColor(0xffbdc1c9);
	}

	/**
	 * Adds the icon pinned left and vertically centred, sized from the image's own dimensions
	 * times density, with a 4 dp left margin and 2 dp on the other sides, then starts loading the
	 * image into it.
	 */
	private ImageView addIconView(NativeAd.Image adChoicesIcon) {
		ImageView adChoicesImageView = new ImageView(context);
		addView(adChoicesImageView);
		RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(
				Math.round(adChoicesIcon.getWidth() * displayMetrics.density),
				Math.round(adChoicesIcon.getHeight() * displayMetrics.density));

		imageLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		imageLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL,
				RelativeLayout.TRUE);

		imageLayoutParams.setMargins(
				Math.round(4 * displayMetrics.density),
				Math.round(2 * displayMetrics.density),
				Math.round(2 * displayMetrics.density),
				Math.round(2 * displayMetrics.density));
		adChoicesImageView.setLayoutParams(imageLayoutParams);

		NativeAd.downloadAndDisplayImage(adChoicesIcon, adChoicesImageView);
		return adChoicesImageView;
	}

	private void startExpandAnimation() {

		Paint paint = new Paint();
		paint.setTextSize(label.getTextSize());
		float length = paint.measureText(text);
		// Growth is the measured text width plus 4 dp; text measuring 60 px at density 2 gives 68,
		// so a 48 px badge grows to 116.
		final int widthcontainer = Math.round(4 * displayMetrics.density + length);
		final int startWidth = getWidth();
		final int endWidth = widthcontainer + startWidth;
		// Set before the animation starts, so a touch during it opens the link instead of starting
		// a second expansion.
		expanded = true;

		Animation expandAnimation = new Animation() {
			@Override
			public void applyTransformation(float interpolatedTime,
					Transformation t) {
				// The label width follows the growth beyond the start width: halfway through the
				// example above, the container is 82 and the label 34.
				int newWidth = (int) (startWidth + (endWidth - startWidth) * interpolatedTime);
				getLayoutParams().width = newWidth;
				requestLayout();

				ViewGroup.LayoutParams layoutParams = label.getLayoutParams();
				layoutParams.width = newWidth - startWidth;
				label.requestLayout();
			}

			@Override
			public boolean willChangeBounds() {
				return true;
			}
		};
		expandAnimation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Collapse back to the icon after a delay.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// Skips collapsing if the flag is no longer set when the delay ends.
						if (!expanded)
							return;

						expanded = false;
						Animation collapseAnimation = new Animation() {
							@Override
							public void applyTransformation(
									float interpolatedTime, Transformation t) {
								// The same interpolation runs backwards, so at the end the label
								// is back to zero width and the container to its starting width.
								int newWidth = (int) (endWidth + (startWidth - endWidth)
										* interpolatedTime);
								getLayoutParams().width = newWidth;
								requestLayout();

								ViewGroup.LayoutParams layoutParams = label
										.getLayoutParams();
								layoutParams.width = newWidth - startWidth;
								label.requestLayout();
							}

							@Override
							public boolean willChangeBounds() {
								return true;
							}
						};
						collapseAnimation.setDuration(300);
						collapseAnimation.setFillAfter(true);
						startAnimation(collapseAnimation);
					}
				}, 3000);
			}
		});
		expandAnimation.setDuration(300);
		expandAnimation.setFillAfter(true);
		startAnimation(expandAnimation);
	}

}
