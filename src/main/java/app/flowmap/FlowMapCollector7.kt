package app.flowmap

import app.features.events.FlowMapCollector
import sendout3.Messages

/** FlowMapCollector folding chat updates into the message list (its strategy 2). */
internal typealias FlowMapCollector7 = FlowMapCollector<Messages>
