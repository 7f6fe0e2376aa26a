// Stand-in for the identity verification SDK (not served by any registry): the document type
// and issuing country preferred for a verification step.
package com.ixrevan.sns.core.data.model;

public final class SNSDocumentDefinition {
    public final String idDocType;
    public final String country;

    public SNSDocumentDefinition(String idDocType, String country) {
        this.idDocType = idDocType;
        this.country = country;
    }
}
