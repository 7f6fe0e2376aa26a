/*
 * Part of the stand-in backend for tests (see Backend.kt): KYC verification (status, countries,
 * document data, the provider's token, id, document and video steps, the limit check of an
 * action against what the user's level has left) and the multipart file upload with its presigned
 * part URLs.
 */
package backend

import com.velravik.data.features.uploadfile.entities.*
import com.velravik.data.features.verification.entities.*
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.math.BigDecimal
import java.security.MessageDigest

class Upload(val id: String, val key: String, val contentType: String) {
    val parts = sortedMapOf<Int, ByteArray>()
}

/** The KYC steps in order, and the USD amount that an action may reach once each is approved. */
private val STEPS = listOf("id", "address", "video")
private val LIMITS = listOf(1_000.0, 10_000.0, 100_000.0, 1_000_000.0)

/** Settles a pending KYC step as the verification provider's decision does. */
fun Backend.decideKyc(username: String, step: String, approved: Boolean): Unit = synchronized(this) {
    val user = user(username)
    check(user.kyc[step] == "pending") { "No pending $step verification" }
    if (approved) user.kyc[step] = "verified" else user.kyc -= step
}

/**
 * Sets a user's KYC level as the verification provider's decisions leave it (the first [level]
 * steps approved, the others not started) and the USD that the level still lets them move.
 */
fun Backend.setKycLevel(username: String, level: Int, limitLeft: Double): Unit = synchronized(this) {
    val user = user(username)
    STEPS.forEachIndexed { i, step -> if (i < level) user.kyc[step] = "verified" else user.kyc -= step }
    user.limitLeft = limitLeft
}

private fun User.level() = STEPS.takeWhile { kyc[it] == "verified" }.size

private fun User.rules(): KycVerificationRulesEntity {
    val level = level()
    fun type(i: Int) = KycVerificationTypeEntity(STEPS[i], kyc[STEPS[i]] ?: "not_verified", emptyList(), null,
        KycVerificationLimitEntity("USD", LIMITS[i + 1]))
    return KycVerificationRulesEntity(
        passed = (0 until level).map(::type),
        allowed = (level until (level + 1).coerceAtMost(STEPS.size)).map(::type),
        next = (level + 1 until STEPS.size).map(::type),
    )
}

private fun Backend.country(iso3: String) = countries.firstOrNull { it.iso3.equals(iso3, true) || it.iso.equals(iso3, true) }
    ?: fail(400, Codes.INVALID_VALUE, "Unknown country $iso3")

/** Starts a KYC step; a step already under review or approved cannot start again. */
private fun Backend.startStep(user: User, step: String, code: Int): Int {
    if (user.kyc[step] != null) fail(400, code, "The $step verification is already ${user.kyc[step]}")
    if (STEPS.indexOf(step) > user.level()) fail(400, Codes.INVALID_VALUE, "Verify ${STEPS[user.level()]} first")
    user.kyc[step] = "pending"
    val reference = newId().toInt()
    user.kycReferences += reference
    user.log("verification $step")
    return reference
}

internal fun Backend.verificationRoutes() {
    route("GET", "/mobile/v2.1/account/verification/status") {
        val rules = user.rules()
        VerificationStatusResponseEntity(VerificationStatusDataEntity(rules.passed, rules.allowed, rules.next))
    }
    route("POST", "/mobile/v2.1/account/verification/{action}") {
        val body = body<KycVerificationActionRequestEntity>()
        val user = user
        backend.coin(body.cryptoCurrencyCode)
        val usd = (body.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) * backend.usdPrice(body.cryptoCurrencyCode.uppercase())
        // A user past the limit of their level is refused, whatever the amount; the rules name the next level.
        val left = user.limitLeft ?: LIMITS[user.level()]
        KycVerificationActionResponseEntity(KycVerificationActionDataEntity(left > 0 && usd.toDouble() <= left, user.rules()))
    }
    route("GET", "/mobile/v2/account/verification/countries") {
        CountryDataResponseEntity(CountryDataEntity(backend.countries.associate { it.iso3 to CountryEntity(it.iso3, it.name) }))
    }
    route("GET", "/mobile/v2/account/verification/{country}/document-data") {
        backend.country(params[0])
        val formats = listOf("jpg", "png", "pdf")
        VerificationDataResponseEntity(VerificationDataEntity(
            documentTypeRequired = true, personalNameInformationRequired = true,
            idTypes = listOf("PASSPORT" to "Passport", "ID_CARD" to "ID card", "DRIVING_LICENSE" to "Driving licence").map { IdDocTypeEntity(it.first, it.second, formats) },
            docTypes = listOf("UB" to "Utility bill", "BS" to "Bank statement").map { IdDocTypeEntity(it.first, it.second, formats) },
            idExamples = emptyList(), docExamples = emptyList(),
        ))
    }
    route("POST", "/mobile/v2/account/verification/token") {
        val body = body<VerificationTokenRequestEntity>()
        backend.country(body.countryCode)
        if (body.verificationReference !in user.kycReferences) fail(400, Codes.INVALID_VALUE, "Unknown verification ${body.verificationReference}")
        VerificationTokenResponseEntity(VerificationTokenDataEntity(backend.token()))
    }
    route("POST", "/mobile/v2.2/account/verification/id") {
        val body = body<VerificationIdRequestEntity>()
        backend.country(body.countryCode)
        StartIdVerificationResponseEntity(StartIdVerificationDataEntity(backend.startStep(user, "id", Codes.ID_VERIFIED)))
    }
    route("POST", "/mobile/v2.2/account/verification/document") {
        val body = body<VerificationDocumentRequestEntity>()
        backend.country(body.countryCode)
        if ((body.zipCode?.length ?: 3) < 3) fail(400, Codes.ZIP_CODE, "The zip code needs at least 3 characters")
        StartDocumentVerificationResponseEntity(StartDocumentVerificationDataEntity(backend.startStep(user, "address", Codes.ADDRESS_VERIFIED)))
    }
    route("GET", "/mobile/v2/account/video-verification/upload") {
        val name = query("filename") ?: fail(400, Codes.INVALID_VALUE, "filename is required")
        VerificationGetS3UrlResponseEntity(VerificationGetS3UrlResponseDataEntity(backend.url("/files/video/${user.id}/$name")))
    }
    route("POST", "/mobile/v2/account/video-verification/upload") {
        val body = body<UploadVideoToCcxRequestEntity>()
        val user = user
        if (user.kyc["video"] == "verified") fail(400, Codes.VIDEO_APPROVED, "The video verification is already approved")
        if ("video/${user.id}/${body.fileName}" !in backend.files) fail(400, Codes.INVALID_VALUE, "Upload the video first")
        backend.startStep(user, "video", Codes.VIDEO_APPROVED)
        UploadVideoToCcxResponseEntity(UploadVideoToCcxResponseDataEntity())
    }
    route("POST", "/mobile/v2/proxy/upload-helper/v3/api/s3/multipart") {
        val body = body<UploadFileRequestEntity>()
        user
        val upload = Upload(backend.token(), "uploads/${backend.token(8)}/${body.filename}", body.type)
        backend.uploads[upload.id] = upload
        UploadFileResponseEntity(upload.key, upload.id)
    }
    route("GET", "/mobile/v2/proxy/upload-helper/v3/api/s3/multipart/{uploadId}/batch") {
        val upload = backend.uploads[params[0]]?.takeIf { it.key == query("key") } ?: fail(404, Codes.INVALID_VALUE, "Unknown upload")
        val count = query("partNumbers")?.toIntOrNull()?.takeIf { it > 0 } ?: fail(400, Codes.INVALID_VALUE, "partNumbers must be positive")
        GetPreSignedUrlResponseEntity((1..count).associate { "$it" to backend.url("/s3/${upload.id}/$it") })
    }
    route("PUT", "/s3/{uploadId}/{part}") {
        val upload = backend.uploads[params[0]] ?: fail(404, Codes.INVALID_VALUE, "Unknown upload")
        upload.parts[params[1].toInt()] = bodyBytes
        MockResponse().setHeader("ETag", "\"${etag(bodyBytes)}\"")
    }
    route("POST", "/mobile/v2/proxy/upload-helper/v3/api/s3/multipart/{uploadId}/complete") {
        val body = body<CompleteUploadRequestEntity>()
        val upload = backend.uploads[params[0]]?.takeIf { it.key == query("key") } ?: fail(404, Codes.INVALID_VALUE, "Unknown upload")
        val parts = body.parts.sortedBy { it.partNumber }
        if (parts.isEmpty() || parts.any { p -> upload.parts[p.partNumber]?.let { etag(it) } != p.eTag.trim('"') }) {
            fail(400, Codes.INVALID_VALUE, "The parts do not match the uploaded ones")
        }
        backend.files[upload.key] = parts.fold(Buffer()) { b, p -> b.write(upload.parts.getValue(p.partNumber)) }.readByteArray()
        backend.uploads -= upload.id
        CompleteUploadResponseEntity(backend.url("/files/${upload.key}"))
    }
    route("PUT", "/files/{*}") {
        backend.files[params[0]] = bodyBytes
        MockResponse().setHeader("ETag", "\"${etag(bodyBytes)}\"")
    }
    route("GET", "/files/{*}") {
        MockResponse().setBody(Buffer().write(backend.files[params[0]] ?: fail(404, Codes.INVALID_VALUE, "No such file")))
    }
}

private fun etag(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
