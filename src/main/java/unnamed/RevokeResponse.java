/*
 * Immutable value holding one done flag, with equality, hash and toString based only on that flag.
 */
package unnamed;

public final class RevokeResponse {
  public final boolean done;

  public RevokeResponse(boolean done) {
    this.done = done;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof RevokeResponse)) {
      return false;
    }
    RevokeResponse other = (RevokeResponse) object;
    return done == other.done;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false.
    return Boolean.hashCode(done);
  }

  @Override
  public String toString() {
    return "RevokeResponse(done=" + done + ')';
  }
}
