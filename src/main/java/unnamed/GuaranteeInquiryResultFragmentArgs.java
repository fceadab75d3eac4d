/*
 * Reads the guarantee preview's single required argument out of a navigation Bundle and keeps it
 * in a map for a typed getter.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import co.calrato.mobile.plus.presentation.modules.promissory_note.guarantee_inquiry_result.PromissoryGuaranteeInfo;

/**
 * Navigation arguments of the guarantee preview: the note found for the guarantee request, as
 * GuaranteeIssuerInquiryFragmentDirections writes it under "promissoryInfo".
 */
public class GuaranteeInquiryResultFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static GuaranteeInquiryResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
		GuaranteeInquiryResultFragmentArgs args = new GuaranteeInquiryResultFragmentArgs();
		// Setting the class loader first lets the Bundle unparcel PromissoryGuaranteeInfo, an app
		// class that the default loader may not find.
		bundle.setClassLoader(GuaranteeInquiryResultFragmentArgs.class.getClassLoader());
		Parcelable promissoryInfo = bundle.getParcelable("promissoryInfo");
		// Absent and null are treated alike: either one fails fast with IllegalArgumentException
		// instead of yielding args with no note.
		if (promissoryInfo == null) {
			throw new IllegalArgumentException("Required argument \"promissoryInfo\" is missing or null");
		}
		args.arguments.put("promissoryInfo", promissoryInfo);
		return args;
	}

	@NonNull
	public PromissoryGuaranteeInfo getPromissoryInfo() {
		return (PromissoryGuaranteeInfo) this.arguments.get("promissoryInfo");
	}
}
