/*
 * Shows a signing request that carries a document, adding a button that opens the document in
 * ConfirmSignatureOnPdfActivity before the user may sign. That screen's result can supply a
 * PdfHumanSignatureSpec. It replaces the one read from the request intent in onViewCreated and is
 * returned by getResultSpec, so the base class attaches it to sign and reject results. Earlier
 * signers are listed in a wrapping row when the request names any.
 */
package org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.sign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.Objects;

import org.elvatro.SignerListAdapter;
import org.elvatro.mss.msau.sdk.android.R;
import org.elvatro.mss.msau.sdk.android.ui.activity.v3.original.pdf.ConfirmSignatureOnPdfActivity;
import org.elvatro.mss.msau.sdk.network.dto.common.PhysicalSignImageLocation;
import org.elvatro.mss.msau.sdk.ui.PdfHumanSignatureSpec;

public final class DocumentSignFragment extends SignRequestFragment
{
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; openDocument launches it.
     */
    public final ActivityResultLauncher<Intent> signLauncher;
    
    /**
     * Starts as the request's HUMAN_SIGNATURE_EXTRA value and is replaced when the document screen
     * returns RESULT_OK with HUMAN_SIGNATURE_SPEC; it may stay null.
     */
    public PdfHumanSignatureSpec humanSignatureSpec;
    
    /** For the fragment manager, as SignRequestFragment's. */
    public DocumentSignFragment()
    {
        this(new Intent(), null);
    }
    
    public DocumentSignFragment(final Intent intent, final SignRequestCallback activityCallback)
    {
        super(intent, activityCallback);
        signLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled result, or one without the extra, leaves the current spec unchanged.
                if(result.getResultCode() == Activity.RESULT_OK && result.getData().hasExtra("HUMAN_SIGNATURE_SPEC"))
                {
                    humanSignatureSpec = (PdfHumanSignatureSpec)result.getData().getSerializableExtra("HUMAN_SIGNATURE_SPEC");
                }
            }
        );
    }
    
    /**
     * Marks the request viewed in the adapter, passes every extra of the request on to the
     * document screen and enables signing once that screen is launched. Any failure goes to the
     * catch, which disables signing and shows an error toast. A fragment built with no callback or
     * a request without extras both fail this way.
     */
    @Override
    public final void openDocument()
    {
        try
        {
            final var reqId = intent.getStringExtra("listenerUuid");
            callback.activity.adapter.markViewed(reqId);
            final var physicalSignLoc = (PhysicalSignImageLocation)intent.getSerializableExtra("HUMAN_SIGNATURE_FIXED_LOCATION");
            final var i = new Intent(getContext(), ConfirmSignatureOnPdfActivity.class);
            // Objects.requireNonNull throws when the request carries no extras, which sends
            // control to the catch below.
            i.putExtras(Objects.requireNonNull(intent.getExtras()));
            i.putExtra(
                "HUMAN_SIGNATURE_FIXED_LOCATION",
                physicalSignLoc
            );
            signLauncher.launch(i);
            if(binding != null)
            {
                binding.sign.enable();
            }
        }
        catch(Exception e)
        {
            if(binding != null)
            {
                binding.sign.disable();
            }
            Toast.makeText(getContext(), R.string.msau_socket_request_sign_doc_open_document_error, Toast.LENGTH_LONG).show();
        }
    }
    
    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        // Set before the base view is built so that setupViews finds a neutral button text, shows
        // the document button and keeps signing disabled until the document is viewed.
        intent.putExtra("DIALOG_NEUTRAL_BUTTON", getString(R.string.view));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    
    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        humanSignatureSpec = (PdfHumanSignatureSpec)intent.getSerializableExtra("HUMAN_SIGNATURE_EXTRA");
        onCreate(savedInstanceState);
        // Earlier signers are laid out left to right and wrap onto new lines; an absent or empty
        // list hides both the label and the list.
        final var signerList = intent.getStringArrayListExtra("previousSigners");
        if(signerList == null || signerList.isEmpty())
        {
            binding.previousSignersRv.setVisibility(View.GONE);
            binding.previousSignersTv.setVisibility(View.GONE);
        }
        else
        {
            binding.previousSignersTv.setVisibility(View.VISIBLE);
            binding.previousSignersRv.setVisibility(View.VISIBLE);
            final var layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            binding.previousSignersRv.setLayoutManager(layoutManager);
            final var previousSignersAdapter = new SignerListAdapter(signerList);
            binding.previousSignersRv.setAdapter(previousSignersAdapter);
        }
        // Replaces whatever neutral text setupViews applied with the view label.
        binding.showDocument.setText(getString(R.string.view));
        binding.showDocument.setVisibility(View.VISIBLE);
    }
    
    /**
     * Read by the base class's sign and reject handlers and attached as the result's extra.
     */
    @Override
    public final Object getResultSpec()
    {
        return humanSignatureSpec;
    }
}
