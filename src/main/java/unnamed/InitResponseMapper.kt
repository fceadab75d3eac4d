package unnamed

/**
 * The subject the registration authority gives for the user's certificate request.
 */
fun InitResponseDto.toRequestDto(): InitResponse = InitResponse(
    commonName, country, email, firstName, lastName, locality, organization, phone, serialNumber, state,
)
