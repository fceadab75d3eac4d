/*
 * RecyclerView adapter that shows one row per string in the signer list. Rows are inflated from
 * item_signer_msau, and each bound row shows the string at its position. The list is kept by
 * reference, so changes to it appear only after the adapter is notified.
 */
package org.elvatro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.elvatro.mss.msau.sdk.android.R;

public final class SignerListAdapter extends RecyclerView.Adapter<SignerViewHolder> {
  public final ArrayList<String> signers;

  public SignerListAdapter(ArrayList<String> signers) {
    this.signers = signers;
  }

  @Override
  public int getItemCount() {
    return signers.size();
  }

  @Override
  public SignerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context ctx = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(ctx);
    // attachToRoot is false because RecyclerView adds the row itself; parent is still passed so
    // the row's layout params come from it.
    View view = inflater.inflate(R.layout.item_signer_msau, parent, false);
    return new SignerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(SignerViewHolder holder, int position) {
    holder.signerText.setText(signers.get(position));
  }
}
