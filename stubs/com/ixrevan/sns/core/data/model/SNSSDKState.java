// Stand-in for the identity verification SDK (not served by any registry): the applicant's
// state when the flow ended.
package com.ixrevan.sns.core.data.model;

public final class SNSSDKState {
}
