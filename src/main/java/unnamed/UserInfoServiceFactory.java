package unnamed;

import co.calrato.userinfo.api.UserInfoService;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class UserInfoServiceFactory {
    private UserInfoServiceFactory() {
    }

    public static UserInfoService provideUserInfoService(UserInfoModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserInfoService(retrofit));
    }
}
