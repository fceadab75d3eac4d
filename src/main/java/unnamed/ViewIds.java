package unnamed;

/**
 * The view and navigation ids of ResourceIds under the name the bindings use.
 */
public abstract class ViewIds extends ResourceIds {
}
