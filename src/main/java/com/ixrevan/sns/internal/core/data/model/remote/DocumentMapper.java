/*
 * Maps document API responses into Document.DocumentInfo values, converting the single page and
 * every entry of the page map with the same page converter while the other fields pass through.
 */
package com.ixrevan.sns.internal.core.data.model.remote;

import kotlin.collections.MapsKt;
import com.ixrevan.sns.internal.core.data.model.Document;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import org.jetbrains.annotations.NotNull;

public abstract class DocumentMapper {
    @NotNull
    public static final Document.DocumentInfo toDocumentInfo(@NotNull DocumentResponse documentResponse) {
        Map linkedHashMap;
        DocumentResponse.DocumentPage page = documentResponse.getPage();
        // An absent page stays null instead of being converted.
        Document.DocumentInfo.DocumentPageInfo documentPageInfo = page != null ? toDocumentPageInfo(page) : null;
        String type = documentResponse.getType();
        String subType = documentResponse.getSubType();
        List<Integer> pageNumbers = documentResponse.getPageNumbers();
        Map<Integer, DocumentResponse.DocumentPage> pages = documentResponse.getPages();
        if (pages != null) {
            // A null pages map stays null; otherwise a LinkedHashMap sized by MapsKt.mapCapacity
            // keeps the source's key order and avoids resizing while it is filled.
            linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(pages.size()));
            for (Map.Entry<Integer, DocumentResponse.DocumentPage> entry : pages.entrySet()) {
                linkedHashMap.put(entry.getKey(), toDocumentPageInfo(entry.getValue()));
            }
        } else {
            linkedHashMap = null;
        }
        return new Document.DocumentInfo(documentPageInfo, type, subType, pageNumbers, linkedHashMap);
    }

    @NotNull
    public static final Document.DocumentInfo.DocumentPageInfo toDocumentPageInfo(@NotNull DocumentResponse.DocumentPage documentPage) {
        // Copies id, type, side and status one for one; nothing is defaulted or validated.
        return new Document.DocumentInfo.DocumentPageInfo(documentPage.getId(), documentPage.getType(), documentPage.getSide(), documentPage.getStatus());
    }
}
