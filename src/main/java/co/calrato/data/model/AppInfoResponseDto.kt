package co.calrato.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Đại diện cho phản hồi từ API thông tin ứng dụng.
 *
 * Dữ liệu này được sử dụng để biểu diễn thông tin ứng dụng được trả về từ endpoint thông tin ứng dụng.
 *
 * @param version Thông tin phiên bản của ứng dụng.
 * @param banner Thông tin banner.
 */
@Serializable
@Keep
data class AppInfoResponseDto(
    val version: Version?,
    val banner: Banner?,
)
