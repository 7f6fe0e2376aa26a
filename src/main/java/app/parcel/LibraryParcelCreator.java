/*
 * Library bodies that R8 merged into ParcelCreator: the Parcelable creators of Play Services' and
 * Firebase's own types (kinds 3 to 7, 9, 11 to 21 and 26), which reach those libraries' hidden
 * constructors. Kept as they stood, outside the build (build/exclude.txt).
 */
package app.parcel;

import app.common.ApiFeature;
import app.common.ClientOptions;
import app.common.ParcelMeta;
import app.service.AccountRequest;
import app.service.CallbackRequest;
import app.service.CredentialData;
import app.service.LocationRequest;
import app.service.PermissionFlags;
import app.service.ProfileRequest;
import app.service.ResultBundle;
import app.service.ServiceRequest;
import app.channel.ChannelInfo;
import app.profile.ProfileSnapshot;
import app.holder.StringMapHolder;
import app.media.MediaPayload;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.firebase.perf.metrics.Trace;

final class LibraryParcelCreator {
    public final int kind;

    LibraryParcelCreator(int kind) {
        this.kind = kind;
    }

    // Writes a CredentialData as a safe parcel with numbered, length-tagged fields.
    public static void writeCredentialData(CredentialData data, Parcel parcel, int parcelFlags) {
        // The field numbers written here must match the ones the kind 21 branch reads. Number 9 is
        // never written, and the reader skips any number it does not know. start must be the value
        // handed to finishObjectHeader at the end.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int version = data.version;
        // The 4 in each such header matches the single int written right after it. Making a field
        // a long would mean changing both the header and the write.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(data.flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(data.type);
        ParcelWriter.writeString(parcel, 4, data.rawName);
        ParcelWriter.writeIBinder(parcel, 5, data.binder);
        ParcelWriter.writeTypedArray(parcel, 6, data.requestedScopes, parcelFlags);
        ParcelWriter.writeBundle(parcel, 7, data.extras);
        ParcelWriter.writeParcelable(parcel, 8, data.account, parcelFlags);
        ParcelWriter.writeTypedArray(parcel, 10, data.features, parcelFlags);
        ParcelWriter.writeTypedArray(parcel, 11, data.extraFeatures, parcelFlags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as the ints 1 or 0, and the kind 21 reader takes fields 12 and 14 back
        // with readBoolean.
        parcel.writeInt(data.compression ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(data.level);
        int empty = data.empty ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(empty);
        ParcelWriter.writeString(parcel, 15, data.name);
        // This must run after every field is written, so the object spans all of them. The
        // reader's stop position comes from this boundary.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 3: {
                // Every header-based branch follows the same pattern. readHeader gives the
                // position where the object ends, and fields are read until that position. Field
                // order on the wire does not matter. If a number repeats, the last value wins. A
                // field that never appears keeps the default set before the loop.
                int stopPosition = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                int partNumber = 0;
                int totalParts = 0;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field number. The full
                    // header int is still passed to ParcelReader.
                    switch ((char)header) {
                        case 1:
                            partNumber = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            totalParts = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bundle = ParcelReader.readBundle(parcel, header);
                            break;
                        default:
                            // Unknown field numbers are skipped, not rejected, so a writer that
                            // adds fields can still be read here.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // This moves the position to the object's end, even if the fields read stopped
                // short of it, so whatever follows in the parcel lines up.
                ParcelReader.skipToEnd(parcel, stopPosition);
                return new ChannelInfo(partNumber, totalParts, bundle);
            }
            case 4: {
                int stopPosition = ParcelReader.readHeader(parcel);
                String packageName = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 2:
                            packageName = ParcelReader.readString(parcel, header);
                            break;
                        case 5:
                            googleSignInOptions = ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                return new SignInConfiguration(packageName, googleSignInOptions);
            }
            case 5: {
                int stopPosition = ParcelReader.readHeader(parcel);
                int statusCode = 0;
                int errorAction = 0;
                PendingIntent actionIntent = null;
                String description = null;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            errorAction = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            actionIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            description = ParcelReader.readString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                return new ParcelMeta(statusCode, errorAction, actionIntent, description);
            }
            case 6: {
                int stopPosition = ParcelReader.readHeader(parcel);
                // Unlike the other fields, duration defaults to -1 when field 3 is absent.
                long duration = -1L;
                int level = 0;
                String name = null;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            name = ParcelReader.readString(parcel, header);
                            break;
                        case 2:
                            level = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            duration = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                // The constructor order differs from the field numbers. It takes level (field 2),
                // then name (1), then duration (3).
                return new ApiFeature(level, name, duration);
            }
            case 7: {
                int stopPosition = ParcelReader.readHeader(parcel);
                boolean autoBreadcrumbs = false;
                int collectionStrategy = 0;
                String endpointUrl = null;
                int maxRetries = 0;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            autoBreadcrumbs = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            endpointUrl = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            maxRetries = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            collectionStrategy = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                // The arguments again differ from the wire numbering: maxRetries (3),
                // collectionStrategy (4), endpointUrl (2), autoBreadcrumbs (1).
                return new ClientOptions(maxRetries, collectionStrategy, endpointUrl, autoBreadcrumbs);
            }
            case 9: {
                int entryCount = parcel.readInt();
                // LinkedHashMap keeps the entries in wire order. A repeated key overwrites the
                // earlier value, which leaves the map with fewer entries than entryCount. A
                // negative count makes the constructor throw IllegalArgumentException.
                LinkedHashMap<String, String> entries = new LinkedHashMap<>(entryCount);
                int index = 0;
                while (true) {
                    if (index == entryCount) {
                        return new StringMapHolder(entries);
                    }
                    String key = parcel.readString();
                    String value = parcel.readString();
                    entries.put(key, value);
                    index++;
                }
            }
            case 11: {
                int stopPosition = ParcelReader.readHeader(parcel);
                String statusMessage = null;
                ParcelMeta connectionResult = null;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            statusCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            statusMessage = ParcelReader.readString(parcel, header);
                            break;
                        case 3:
                            pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = ParcelReader.readParcelable(parcel, header, ParcelMeta.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                // Field 4 is read with ParcelMeta's creator and passed as the fourth argument.
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 12: {
                return new ProfileSnapshot(parcel);
            }
            case 13: {
                return new Trace(parcel, false);
            }
            case 14: {
                int stopPosition = ParcelReader.readHeader(parcel);
                ArrayList<ProfileRequest> profileRequests = null;
                int userId = 0;
                while (parcel.dataPosition() < stopPosition) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case 1:
                            userId = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            profileRequests = ParcelReader.readTypedList(parcel, header, ProfileRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, stopPosition);
                return new ServiceRequest(userId, profileRequests);
            }
            case 15: {
                int dataPosition = ParcelReader.readHeader(parcel);
                long minInterval = 0L;
                long maxInterval = 0L;
                String dataType = null;
                // source defaults to -1 when field 9 is absent, while every other field defaults
                // to 0 or null.
                int source = -1;
                int interval = 0;
                String accuracy = null;
                int priority = 0;
                int version = 0;
                int limit = 0;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            version = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 2:
                            limit = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 3:
                            priority = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 4:
                            minInterval = ParcelReader.readLong(parcel, readPos);
                            break;
                        case 5:
                            maxInterval = ParcelReader.readLong(parcel, readPos);
                            break;
                        case 6:
                            accuracy = ParcelReader.readString(parcel, readPos);
                            break;
                        case 7:
                            dataType = ParcelReader.readString(parcel, readPos);
                            break;
                        case 8:
                            interval = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 9:
                            source = ParcelReader.readInt(parcel, readPos);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                // The arguments follow field numbers 1 through 9 in order.
                return new ProfileRequest(version, limit, priority, minInterval, maxInterval, accuracy, dataType, interval, source);
            }
            case 16: {
                int dataPosition = ParcelReader.readHeader(parcel);
                int accessToken = 0;
                Account account = null;
                int sessionId = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            accessToken = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 2:
                            account = ParcelReader.readParcelable(parcel, readPos, Account.CREATOR);
                            break;
                        case 3:
                            sessionId = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 4:
                            signInAccount = ParcelReader.readParcelable(parcel, readPos, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                return new AccountRequest(accessToken, account, sessionId, signInAccount);
            }
            case 17: {
                int dataPosition = ParcelReader.readHeader(parcel);
                int contentType = 0;
                IBinder result = null;
                ParcelMeta error = null;
                boolean status = false;
                boolean text = false;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            contentType = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 2:
                            result = ParcelReader.readBinder(parcel, readPos);
                            break;
                        case 3:
                            error = ParcelReader.readParcelable(parcel, readPos, ParcelMeta.CREATOR);
                            break;
                        case 4:
                            status = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 5:
                            text = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                return new CallbackRequest(contentType, result, error, status, text);
            }
            case 18: {
                int dataPosition = ParcelReader.readHeader(parcel);
                int type = 0;
                boolean enabled = false;
                boolean strict = false;
                int platform = 0;
                int language = 0;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            type = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 2:
                            enabled = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 3:
                            strict = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 4:
                            platform = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 5:
                            language = ParcelReader.readInt(parcel, readPos);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                return new PermissionFlags(type, enabled, strict, platform, language);
            }
            case 19: {
                int dataPosition = ParcelReader.readHeader(parcel);
                Bundle bundle = null;
                ApiFeature[] version = null;
                int aid = 0;
                LocationRequest source = null;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            bundle = ParcelReader.readBundle(parcel, readPos);
                            break;
                        case 2:
                            version = ParcelReader.readTypedArray(parcel, readPos, ApiFeature.CREATOR);
                            break;
                        case 3:
                            aid = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 4:
                            source = ParcelReader.readParcelable(parcel, readPos, LocationRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                // ResultBundle is built empty and its four fields are assigned afterwards, so any
                // field missing from the wire stays at the default set above.
                ResultBundle params = new ResultBundle();
                params.bundle = bundle;
                params.features = version;
                params.count = aid;
                params.locationRequest = source;
                return params;
            }
            case 20: {
                int dataPosition = ParcelReader.readHeader(parcel);
                PermissionFlags vTime = null;
                int[] outdoorCoordinates = null;
                int[] indoorCoordinates = null;
                boolean shouldUpdateIndoorMode = false;
                boolean shouldUpdateOutdoorMode = false;
                int minDistance = 0;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            vTime = ParcelReader.readParcelable(parcel, readPos, PermissionFlags.CREATOR);
                            break;
                        case 2:
                            shouldUpdateOutdoorMode = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 3:
                            shouldUpdateIndoorMode = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 4: {
                            // Length-prefixed int array; a zero length means null.
                            int length = ParcelReader.readSize(parcel, readPos);
                            // The position is taken just after the size. The jump to position +
                            // length then lands at the field's end, however many bytes
                            // createIntArray consumed. A length of 0 reads nothing.
                            int position = parcel.dataPosition();
                            indoorCoordinates = (length == 0) ? null : parcel.createIntArray();
                            parcel.setDataPosition(position + length);
                            break;
                        }
                        case 5:
                            minDistance = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 6: {
                            int length = ParcelReader.readSize(parcel, readPos);
                            int position = parcel.dataPosition();
                            outdoorCoordinates = (length == 0) ? null : parcel.createIntArray();
                            parcel.setDataPosition(position + length);
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                // The constructor takes the field 4 array before minDistance (5), and the field 6
                // array comes last. Both are int[], so swapping them would compile but silently
                // exchange the two.
                return new LocationRequest(vTime, shouldUpdateOutdoorMode, shouldUpdateIndoorMode, indoorCoordinates, minDistance, outdoorCoordinates);
            }
            case 21: {
                int dataPosition = ParcelReader.readHeader(parcel);
                // Fields absent from the wire keep these defaults: the shared CredentialData scope
                // and feature arrays, and an empty Bundle for extras rather than null.
                Scope[] requestedScopes = CredentialData.defaultScopes;
                Bundle extras = new Bundle();
                ApiFeature[] v = CredentialData.defaultFeatures;
                // x starts as the same array reference as v. Fields 10 and 11 each replace only
                // their own variable, so either may remain the shared default.
                ApiFeature[] x = v;
                String rawName = null;
                IBinder binder = null;
                Account androidAccount = null;
                String name = null;
                int version = 0;
                int flags = 0;
                int type = 0;
                boolean compression = false;
                int level = 0;
                boolean empty = false;
                while (parcel.dataPosition() < dataPosition) {
                    int readPos = parcel.readInt();
                    switch ((char)readPos) {
                        case 1:
                            version = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 2:
                            flags = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 3:
                            type = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 4:
                            rawName = ParcelReader.readString(parcel, readPos);
                            break;
                        case 5:
                            binder = ParcelReader.readBinder(parcel, readPos);
                            break;
                        case 6:
                            requestedScopes = ParcelReader.readTypedArray(parcel, readPos, Scope.CREATOR);
                            break;
                        case 7:
                            extras = ParcelReader.readBundle(parcel, readPos);
                            break;
                        case 8:
                            androidAccount = ParcelReader.readParcelable(parcel, readPos, Account.CREATOR);
                            break;
                        case 10:
                            v = ParcelReader.readTypedArray(parcel, readPos, ApiFeature.CREATOR);
                            break;
                        case 11:
                            x = ParcelReader.readTypedArray(parcel, readPos, ApiFeature.CREATOR);
                            break;
                        case 12:
                            compression = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 13:
                            level = ParcelReader.readInt(parcel, readPos);
                            break;
                        case 14:
                            empty = ParcelReader.readBoolean(parcel, readPos);
                            break;
                        case 15:
                            name = ParcelReader.readString(parcel, readPos);
                            break;
                        // Field 9 falls through to here and is skipped. writeCredentialData never
                        // writes it.
                        default:
                            ParcelReader.skipUnknownField(parcel, readPos);
                            break;
                    }
                }
                ParcelReader.skipToEnd(parcel, dataPosition);
                return new CredentialData(version, flags, type, rawName, binder, requestedScopes, extras, androidAccount, v, x, compression, level, empty, name);
            }
            case 26: {
                return new MediaPayload(parcel);
            }
            default: {
                throw new IllegalArgumentException("kind " + kind);
            }
        }
    }

    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 3: {
                return new ChannelInfo[size];
            }
            case 4: {
                return new SignInConfiguration[size];
            }
            case 5: {
                return new ParcelMeta[size];
            }
            case 6: {
                return new ApiFeature[size];
            }
            case 7: {
                return new ClientOptions[size];
            }
            case 9: {
                return new StringMapHolder[size];
            }
            case 11: {
                return new Status[size];
            }
            case 12: {
                return new ProfileSnapshot[size];
            }
            case 13: {
                return new Trace[size];
            }
            case 14: {
                return new ServiceRequest[size];
            }
            case 15: {
                return new ProfileRequest[size];
            }
            case 16: {
                return new AccountRequest[size];
            }
            case 17: {
                return new CallbackRequest[size];
            }
            case 18: {
                return new PermissionFlags[size];
            }
            case 19: {
                return new ResultBundle[size];
            }
            case 20: {
                return new LocationRequest[size];
            }
            case 21: {
                return new CredentialData[size];
            }
            case 26: {
                return new MediaPayload[size];
            }
            default: {
                throw new IllegalArgumentException("kind " + kind);
            }
        }
    }
}
