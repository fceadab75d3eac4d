/*
 * Shows a row of six PIN dots and a ten-key pad, coloured from the shared UI configuration, and
 * reports a complete six-digit PIN as a char array. onCreateView binds the views, and
 * onViewCreated reads the style, draws empty dots through resetDots, clears pin and wires each key
 * to addDigit. addDigit appends the digit and fills the dot at its position. On the sixth digit it
 * hands the PIN to the constructor's listener or to one found on the parent fragment or activity.
 * style and binding must be set before addDigit or resetDots runs.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.lock;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import org.elvatro.AndroidFactory;
import org.elvatro.NumPadBinding;
import org.elvatro.UiConfiguration;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.util.NumPadButton;
import org.elvatro.mss.msau.sdk.android.ui.view.MsauTextView;
import org.elvatro.mss.msau.sdk.context.Factory;

public class NumPadFragment extends Fragment {
	
	/**
	 * Assigned in onViewCreated; addDigit and resetDots read the border width and colour from it.
	 */
	public UiConfiguration style;
	public NumPadBinding binding;
	/**
	 * Digits entered so far, as text; between key presses it holds zero to six characters.
	 */
	public String pin;
	/**
	 * Null when the fragment was built through the no-argument constructor; addDigit then looks
	 * for one on the host.
	 */
	public PinCodeListener listener;
	
	/**
	 * The framework uses this constructor when it re-creates the fragment, so listener starts null
	 * in that case.
	 */
	public NumPadFragment() {
	}
	
	public NumPadFragment(PinCodeListener listener) {
		this.listener = listener;
	}
	
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.fragment_num_pad_msau, container, false);
		binding = bindViews(v);
		return binding.rootView;
	}
	
	// Looks up the layout's views; throws if a required one is missing.
	private static NumPadBinding bindViews(View root) {
		// As in other bindings, id tracks the last lookup so the exception names the first missing
		// view; the barrier, image and text view are checked but not kept.
		int id = R.id.barrier;
		if ((Barrier) ViewBindings.findChildViewById(root, id) != null) {
			id = R.id.imageView1;
			if ((ImageView) ViewBindings.findChildViewById(root, id) != null) {
				id = R.id.num_0;
				NumPadButton num0 = ViewBindings.findChildViewById(root, id);
				if (num0 != null) {
					id = R.id.num_1;
					NumPadButton num1 = ViewBindings.findChildViewById(root, id);
					if (num1 != null) {
						id = R.id.num_2;
						NumPadButton num2 = ViewBindings.findChildViewById(root, id);
						if (num2 != null) {
							id = R.id.num_3;
							NumPadButton num3 = ViewBindings.findChildViewById(root, id);
							if (num3 != null) {
								id = R.id.num_4;
								NumPadButton num4 = ViewBindings.findChildViewById(root, id);
								if (num4 != null) {
									id = R.id.num_5;
									NumPadButton num5 = ViewBindings.findChildViewById(root, id);
									if (num5 != null) {
										id = R.id.num_6;
										NumPadButton num6 = ViewBindings.findChildViewById(root, id);
										if (num6 != null) {
											id = R.id.num_7;
											NumPadButton num7 = ViewBindings.findChildViewById(root, id);
											if (num7 != null) {
												id = R.id.num_8;
												NumPadButton num8 = ViewBindings.findChildViewById(root, id);
												if (num8 != null) {
													id = R.id.num_9;
													NumPadButton num9 = ViewBindings.findChildViewById(root, id);
													if (num9 != null) {
														id = R.id.pin_code_container;
														LinearLayout pinContainer = ViewBindings.findChildViewById(root, id);
														if (pinContainer != null) {
															id = R.id.textView1;
															if ((MsauTextView) ViewBindings.findChildViewById(root, id) != null) {
																ConstraintLayout rootLayout = (ConstraintLayout) root;
																return new NumPadBinding(rootLayout, num0, num1, num2, num3,
																		num4, num5, num6, num7, num8, num9, pinContainer);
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
		String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		AndroidFactory factory = (AndroidFactory) Factory.getInstance();
		style = factory.sdkConfig.session;
		
		binding.rootView.setBackgroundColor(getResources().getColor(style.pageBackgroundColor.intValue()));
		// Must follow the style assignment, since resetDots reads the border width and colour from
		// it.
		resetDots();
		pin = "";
		
		binding.num0.setOnClickListener(v->addDigit(0));
		binding.num1.setOnClickListener(v->addDigit(1));
		binding.num2.setOnClickListener(v->addDigit(2));
		binding.num3.setOnClickListener(v->addDigit(3));
		binding.num4.setOnClickListener(v->addDigit(4));
		binding.num5.setOnClickListener(v->addDigit(5));
		binding.num6.setOnClickListener(v->addDigit(6));
		binding.num7.setOnClickListener(v->addDigit(7));
		binding.num8.setOnClickListener(v->addDigit(8));
		binding.num9.setOnClickListener(v->addDigit(9));
	}
	
	public final void addDigit(int i) {
		// Example: pin "12345" plus 6 gives "123456", which is length 6 and takes the completion
		// branch.
		pin = pin.concat(String.valueOf(i));
		
		if (pin.trim().length() == 6) {
			
			// With six characters this is child 5, the last of the six dots.
			View dot = binding.pinContainer.getChildAt(pin.length() - 1);
			
			// getDimension returns pixels as a float; the cast truncates any fraction.
			int borderWidth = (int) getResources().getDimension(style.buttonBorderWidth);
			int borderColor = style.buttonBorderColor;
			
			GradientDrawable circleDrawable = new GradientDrawable();
			circleDrawable.setShape(GradientDrawable.OVAL);
			// Fill and stroke use the same colour, so an entered digit shows as a solid dot.
			circleDrawable.setColor(getResources().getColor(borderColor));
			circleDrawable.setStroke(borderWidth, getResources().getColor(borderColor));
			
			// Set the new background on the dot.
			dot.setBackground(circleDrawable);
			
			
			// A re-created fragment takes its listener from the host. It receives a new char array,
			// and pin itself is kept.
			if (listener == null && getParentFragment() instanceof PinCodeListener) {
				// The parent fragment is checked before the activity, so it wins when both
				// implement the interface.
				listener = (PinCodeListener) getParentFragment();
			} else if (listener == null && getActivity() instanceof PinCodeListener) {
				listener = (PinCodeListener) getActivity();
			}
			if (listener != null) {
				// toCharArray returns a new array on every call, so the listener can overwrite it
				// without changing pin.
				listener.onPinEntered(pin.toCharArray());
			}
			return;
		} else if (pin.trim().length() > 6) {
			pin = "";
			resetDots();
			return;
		}
		
		// For a pin of length n from 1 to 5 this is child n-1; the third digit, for example, fills
		// child 2.
		View dot = binding.pinContainer.getChildAt(pin.length() - 1);
		
		
		int borderWidth = (int) getResources().getDimension(style.buttonBorderWidth);
		int borderColor = style.buttonBorderColor;
		
		GradientDrawable circleDrawable = new GradientDrawable();
		circleDrawable.setShape(GradientDrawable.OVAL);
		circleDrawable.setColor(getResources().getColor(borderColor));
		circleDrawable.setStroke(borderWidth, getResources().getColor(borderColor));
		
		// Set the new background on the dot.
		dot.setBackground(circleDrawable);
	}
	
	public final void resetDots() {
		int borderWidth = (int) getResources().getDimension(style.buttonBorderWidth);
		int borderColor = style.buttonBorderColor;
		// Must equal the 6 checked in addDigit, or getChildAt in addDigit runs past the last dot
		// and returns null.
		int pinLength = 6;
		
		// Clearing first keeps exactly six dots however often this runs.
		binding.pinContainer.removeAllViews();
		for (int i = 1; i <= pinLength; i++) {
			View dot = new View(getContext());
			// Size and margins are raw pixels, not scaled by screen density.
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(20, 20);
			params.setMargins(10, 0, 10, 0);
			dot.setLayoutParams(params);
			
			// Draw the circle background using a Drawable
			GradientDrawable circle = new GradientDrawable();
			circle.setShape(GradientDrawable.OVAL);
			// A transparent fill with a coloured stroke draws an empty ring for a digit not yet
			// entered.
			circle.setColor(getResources().getColor(android.R.color.transparent));
			circle.setStroke(borderWidth, getResources().getColor(borderColor));
			
			
			dot.setBackground(circle);
			binding.pinContainer.addView(dot);
		}
		
		
	}
	
	/**
	 * Receives exactly six digit characters. A host activity or parent fragment can implement it
	 * to get PINs from a re-created fragment.
	 */
	public interface PinCodeListener {
		void onPinEntered(char[] pin);
	}
	
	
}
