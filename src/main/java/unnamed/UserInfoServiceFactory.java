/*
 * Gets a UserInfoService from the module using the given Retrofit instance. Dagger's
 * checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

import co.calrato.userinfo.api.UserInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class UserInfoServiceFactory implements Factory<UserInfoService> {
   public static UserInfoService provideUserInfoService(UserInfoModule userInfoModule, Retrofit retrofit) {
      return (UserInfoService)Preconditions.checkNotNullFromProvides(userInfoModule.provideUserInfoService(retrofit));
   }
}
