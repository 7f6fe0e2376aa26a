// Stand-in for the identity verification SDK (not served by any registry): how the flow ended.
package com.ixrevan.sns.core.data.model;

public final class SNSCompletionResult {
}
