package typography

/** The app's font family, under the name the 2FA settings rows read it by. */
typealias Fonts = app.style.AppFonts
