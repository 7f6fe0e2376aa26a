package analytics

import app.analytics.params.FieldType
import app.analytics.params.ReceiveScreenTracker
import app.analytics.params.SendoutScreenEvent
import app.analytics.params.TypeAttribute

/*
 * The send screen's analytics under the names its view model uses: the same event, parameters
 * and tracker that the send fragment builds (SendoutScreenEvent with FieldType and TypeAttribute).
 */

typealias AnalyticsEvent = SendoutScreenEvent

typealias SendoutAnalytics = ReceiveScreenTracker

internal typealias AmountTypeParam = FieldType

internal typealias CurrencyParam = TypeAttribute
