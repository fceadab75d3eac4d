/*
 * Row holder for a RecyclerView that looks up the signer text view once, when the row is created,
 * so binding can set text without searching again.
 */
package org.elvatro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.elvatro.mss.msau.sdk.android.R;

public final class SignerViewHolder extends RecyclerView.ViewHolder {

    public final TextView signerText;

    public SignerViewHolder(View itemView) {
        super(itemView);
        signerText = (TextView) itemView.findViewById(R.id.signer_tv);
    }

}
