/*
 * Presents a MemberScope that comes from a Function0 supplier. The supplier is wrapped in
 * DelegatingFunction0 and turned into a NotNullLazyValue by the given StorageManager, and
 * getDelegate reads the scope from that value. The static helpers invoke a supplier directly and
 * unwrap a ScopeAdapter result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import org.jetbrains.annotations.NotNull;

public final class LazyMemberScope extends ScopeAdapter {
   @NotNull
   public final NotNullLazyValue lazyScope;

   public LazyMemberScope(@NotNull Function0 getScope) {
      // Passing null with mask 1 makes the three-argument constructor use
      // LockBasedStorageManager.e as the storage manager.
      this(null, getScope, 1, null);
   }

   public LazyMemberScope(@NotNull StorageManager storageManager, @NotNull Function0 getScope) {
      super();
      n62.g(storageManager, "storageManager");
      n62.g(getScope, "getScope");
      this.lazyScope = storageManager.c(new DelegatingFunction0(getScope));
   }

   public LazyMemberScope(StorageManager storageManager, Function0 getScope, int mask, ds0 marker) {
      this((mask & 1) != 0 ? LockBasedStorageManager.e : storageManager, getScope);
   }

   @NotNull
   @Override
   public MemberScope getDelegate() {
      return (MemberScope)this.lazyScope.invoke();
   }

   @NotNull
   public static MemberScope scopeOf(@NotNull Function0 call) {
      return unwrapScope(call);
   }

   @NotNull
   public static final MemberScope unwrapScope(@NotNull Function0 call) {
      MemberScope scope = (MemberScope)call.invoke();
      // Only one level is unwrapped; any other MemberScope is returned as it is.
      return scope instanceof ScopeAdapter ? ((ScopeAdapter)scope).unwrap() : scope;
   }
}
