package analytics

import app.analytics.params.Parameter

/** The tapped button's name in an analytics event, e.g. "send_button". */
class ButtonName(val param: String) : Parameter(param, "button_name")
