/*
 * Holds the KeyStoreSpec list; since there is no setter, callers fill it through the live list
 * that getKeyStoreSpecs returns.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.util.ArrayList;
import java.util.List;

public class LocalSpecs {

  private List<KeyStoreSpec> keyStoreSpecs = new ArrayList<>();

  public LocalSpecs() {
  }

  public List<KeyStoreSpec> getKeyStoreSpecs() {
    return keyStoreSpecs;
  }

}
