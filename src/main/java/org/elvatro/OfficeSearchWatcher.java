/*
 * Filters the activity's office list as the user types in the search field. Each text change
 * either restores the full offices list or builds a new list of offices whose city, address or
 * province contains the trimmed query. Either list is then handed to populateOffices, which
 * redraws the list.
 */
package org.elvatro;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.InPersonAuthenticationActivity;
import org.elvatro.mss.msau.sdk.network.dto.RA.RegistrationOfficeDtoRes;

public final class OfficeSearchWatcher implements TextWatcher {

    public final InPersonAuthenticationActivity activity;

    public OfficeSearchWatcher(InPersonAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Nothing to do
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A blank or whitespace-only query shows every office again, using the unfiltered
        // activity.offices list directly.
        if (s.toString().trim().length() == 0) {
            InPersonAuthenticationActivity.populateOffices(activity, activity.offices);
        } else {
            List<RegistrationOfficeDtoRes> tempOffices = new ArrayList<>();

            for (RegistrationOfficeDtoRes office : activity.offices) {
                // The match is a case-sensitive substring test on the trimmed text, and null
                // fields never match. For example, the query " ab " becomes "ab", so an office
                // with a null city and the address "xaby" is kept through its address.
                if ((office.getCity() != null && office.getCity().contains(s.toString().trim()))
                        || (office.getAddress() != null && office.getAddress().contains(s.toString().trim()))
                        || (office.getProvince() != null && office.getProvince().contains(s.toString().trim()))) {
                    tempOffices.add(office);
                }
            }
            InPersonAuthenticationActivity.populateOffices(activity, tempOffices);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Nothing to do
    }
}
