/*
 * Serializable, mutable state holder for the eKYC flow. It starts not loading and not completed,
 * with back navigation and cancellation allowed, and a fixed one-element provider list.
 */
package org.elvatro;

import java.io.Serializable;
import java.util.List;

import org.elvatro.mss.msau.sdk.android.extra.ekyc.provider.AutoRAEkycProvider;

import kotlin.collections.CollectionsKt;

public final class EkycState implements Serializable {
   public boolean loading = false;
   public boolean completed = false;
   public boolean backEnabled = true;
   public boolean cancelable = true;
   public UiConfiguration session;
   public final List providers = CollectionsKt.listOf(new AutoRAEkycProvider());
}
