/*
 * Names a key store and holds its KeySpec list. getKeySpecs returns the live list, so callers add
 * to it directly, and setKeySpecs replaces it, even with null.
 */
package org.elvatro.mss.msau.sdk.model.crypto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeyStoreSpec implements Serializable {

  private String name;

  private List<KeySpec> keySpecs = new ArrayList<>();

  public KeyStoreSpec(String keyStoreName) {
    this.name = keyStoreName;
  }

  public KeyStoreSpec() {
  }

  public List<KeySpec> getKeySpecs() {
    return keySpecs;
  }

  public String getName() {
    return name;
  }

  public void setKeySpecs(List<KeySpec> keySpecs) {
    this.keySpecs = keySpecs;
  }

  public void setName(String name) {
    this.name = name;
  }

}
