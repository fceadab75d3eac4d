/*
 * Maps a publish-finalize response DTO to its result object. A missing promissory id becomes an
 * empty string, and the multi-signed PDF value is passed through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemMapper {
    public static final PublishFinalizeResult toEntity(PublishFinalizeResponseDto publishFinalizeResponseDto) {
        Intrinsics.checkNotNullParameter(publishFinalizeResponseDto, "<this>");
        String promissoryId = publishFinalizeResponseDto.getPromissoryId();
        if (promissoryId == null) {
            promissoryId = "";
        }
        return new PublishFinalizeResult(promissoryId, publishFinalizeResponseDto.getMultiSignedPdf());
    }
}
