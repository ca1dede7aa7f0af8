/*
 * Builds every colour the screens use from one small palette in AppColors. All other names are
 * read straight from AppColors members: the AppColors aliases, the members of ChatColors,
 * SchedulerColors and SectionDefaults, and the top-level vals. Editing a palette entry therefore
 * recolours every name that points at it. Color is an immutable value class, so an alias holds the
 * same value as its source rather than a link to it, and inside AppColors each alias must be
 * declared after the colour it reads. The objects and top-level vals are initialised on first use,
 * and reading any of them initialises AppColors first.
 */
package app.timesheets.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * The app's one theme: a dark UI with a warm amber accent. The palette is defined once at the top
 * of AppColors; every other name in this file is one of those colours under the name its callers
 * use.
 *
 * Kotlin callers read the colours as Color. Where a capitalised name and a lower-case name share
 * a spelling (Accent / accent), the lower-case one gets its own JVM getter name so the two
 * compiled getters don't clash. In the objects that is the plain getAccent(), which Java calls as
 * AppColors.INSTANCE.getAccent() and gets the packed Color as a long. AppColors members that only
 * Java reads are static long fields holding the packed Color value.
 */
object AppColors {
    // --- Palette ---
    val Background = Color(0xFF101216)      // near-black screen background
    val Surface = Color(0xFF1B1E24)         // bars, sheets, cards
    val SurfaceVariant = Color(0xFF262A32)  // inputs, chips, placeholders on a surface
    val Border = Color(0xFF363B45)
    val Accent = Color(0xFFF2B84B)          // warm amber
    val AccentSecondary = Color(0xFF4FB3A5) // teal, for the second of a pair set apart from Accent
    /**
     * OnAccent follows Background, so changing the screen background also changes the text drawn
     * on Accent fills.
     */
    val OnAccent = Background               // text and spinners on an Accent fill
    val TextPrimary = Color(0xFFF2F3F5)     // near-white
    val TextSecondary = Color(0xFFA3A9B3)   // grey
    val TextMuted = Color(0xFF8A919C)       // dimmer grey, still readable on SurfaceVariant
    val disabled = Color(0xFF5F6570)        // disabled labels and icons, well apart from Accent
    // Status colours: readable as text on Surface and under a white button label.
    val Success = Color(0xFF2E9650)         // green: success, approved, accepted
    val Danger = Color(0xFFDC4C44)          // red: danger, error, rejected, declined
    val Warning = Color(0xFFF0923A)         // orange amber: warning, pending (apart from Accent)

    // --- Surfaces and lines ---
    val Card = Surface
    /**
     * CardBackground reads Card, which reads Surface. The chain only works in this order, because
     * each val must already be set when the next one is initialised.
     */
    val CardBackground = Card
    val InputBackground = SurfaceVariant
    val ChipBackground = SurfaceVariant
    val Stepper = SurfaceVariant
    val LogoBackground = Surface
    val InputBorder = Border
    val Divider = Border
    val placeholder = SurfaceVariant
    @get:JvmName("getBackground") val background = Background
    @get:JvmName("getSurface") val surface = Surface
    @get:JvmName("getBorder") val border = Border
    @get:JvmName("getDivider") val divider = Divider

    // --- Accents ---
    val Primary = Accent
    val ChipText = Accent
    val LogoOutline = AccentSecondary
    val headerAccent = Accent
    val upcomingSectionColor = Accent
    val progressIndicator = Accent
    val hours = Accent
    val selectedText = Accent
    /**
     * buttonContent is OnAccent, which is Background, so labels on Primary buttons use the screen
     * background colour.
     */
    val buttonContent = OnAccent
    @get:JvmName("getAccent") val accent = Accent
    @get:JvmName("getAccentSecondary") val accentSecondary = AccentSecondary
    @get:JvmName("getOnAccent") val onAccent = OnAccent

    // --- Text ---
    val OnSurface = TextPrimary
    val TitleText = TextPrimary
    val Wordmark = TextPrimary
    val Highlight = TextPrimary             // today's date, focused field, hours still running
    val Secondary = TextSecondary
    val Neutral = TextSecondary
    val Muted = TextMuted
    val TextDim = TextMuted
    val value = TextPrimary
    val countText = TextPrimary
    val label = TextSecondary
    val labelText = TextSecondary
    val secondaryText = TextSecondary
    val sectionHeaderColor = TextSecondary
    val secondaryActionColor = TextSecondary
    val cancelActionColor = TextSecondary
    val mutedText = TextMuted
    val hintText = TextMuted
    val unselectedText = TextMuted
    val pastSectionColor = TextMuted
    @get:JvmName("getTextPrimary") val textPrimary = TextPrimary
    @get:JvmName("getTitleText") val titleText = TitleText
    @get:JvmName("getHighlight") val highlight = Highlight
    @get:JvmName("getTextSecondary") val textSecondary = TextSecondary
    @get:JvmName("getTextMuted") val textMuted = TextMuted
    @get:JvmName("getMuted") val muted = TextMuted

    // --- Status ---
    val Accepted = Success
    /**
     * Declined, Error, rejectColor and deleteActionColor are all the same Danger red, so they
     * cannot be told apart by colour.
     */
    val Declined = Danger
    val Pending = Warning
    val Error = Danger
    val Notice = Warning
    val approveColor = Success
    val rejectColor = Danger
    val deleteActionColor = Danger
    val warningText = Warning
    @get:JvmName("getWarning") val warning = Warning

    // --- Read only by Java, as packed Color longs ---
    @JvmField val topBarColor: Long = Surface.value.toLong()
    @JvmField val surfaceColor: Long = Surface.value.toLong()
    @JvmField val bannerBackground: Long = SurfaceVariant.value.toLong()
    @JvmField val titleColor: Long = TextPrimary.value.toLong()
    @JvmField val iconColor: Long = TextPrimary.value.toLong()
    @JvmField val backColor: Long = TextPrimary.value.toLong()
    @JvmField val labelColor: Long = TextSecondary.value.toLong()
    @JvmField val cancelColor: Long = TextSecondary.value.toLong()
    @JvmField val hintColor: Long = TextMuted.value.toLong()
    @JvmField val accentColor: Long = Accent.value.toLong()
    @JvmField val linkText: Long = Accent.value.toLong()
    @JvmField val removeColor: Long = Danger.value.toLong()
    /**
     * ENABLED and DISABLED give a control's two states as packed values: Accent when enabled and
     * the disabled grey otherwise.
     */
    @JvmField val ENABLED: Long = Accent.value.toLong()
    @JvmField val DISABLED: Long = disabled.value.toLong()
}

/** Chat screens. */
object ChatColors {
    /**
     * Every value is written as AppColors.X because this object declares members with the same
     * names; an unqualified Accent here would mean ChatColors.Accent itself.
     */
    val Background = AppColors.Background
    val Surface = AppColors.Surface
    val InputBackground = AppColors.SurfaceVariant
    val Border = AppColors.Border
    val InputBorder = AppColors.Border
    val Primary = AppColors.Accent
    val Accent = AppColors.Accent
    val TextPrimary = AppColors.TextPrimary
    val TextSecondary = AppColors.TextSecondary
    val TextMuted = AppColors.TextMuted
    val Error = AppColors.Danger
    /**
     * Only surface and accent have a capitalised twin in this object, so only their getters are
     * renamed; surfaceVariant, outline and the rest keep their default getters.
     */
    @get:JvmName("getSurface") val surface = AppColors.Surface
    val surfaceVariant = AppColors.SurfaceVariant
    val outline = AppColors.Border
    @get:JvmName("getAccent") val accent = AppColors.Accent
    val onAccent = AppColors.OnAccent
    val link = AppColors.Accent
    val onSurface = AppColors.TextPrimary
    val onSurfaceVariant = AppColors.TextSecondary
}

/** Scheduler and expense forms. */
object SchedulerColors {
    /**
     * No name here has a capitalised twin, so none needs a getter rename.
     */
    val surface = AppColors.Surface
    val subtleSurface = AppColors.SurfaceVariant
    val cardBorder = AppColors.Border
    val inputBorder = AppColors.Border
    val green = AppColors.Success
    val textPrimary = AppColors.TextPrimary
    val textSecondary = AppColors.TextSecondary
    val textDisabled = AppColors.disabled
}

/** Section headers of the entry lists. */
object SectionDefaults {
    /**
     * Today's header uses Highlight, which is TextPrimary, so it stands out against other header
     * colours such as the grey of sectionHeaderColor.
     */
    val today = AppColors.Highlight
}

// --- Top-level names the screens import: the same palette ---
// Backgrounds and surfaces
val backgroundColor = AppColors.Background
/**
 * The top-level vals read only AppColors and never one another, so their order in this block does
 * not matter.
 */
val SurfaceColor = AppColors.Surface
/**
 * SurfaceColor and surfaceColor would otherwise get the same getter name in the file class. Java
 * calls this one as ThemeKt.surfaceColor().
 */
@get:JvmName("surfaceColor") val surfaceColor = AppColors.Surface
val SurfaceBackground = AppColors.Surface
val TSSurface = AppColors.Surface
val PiSurface = AppColors.Surface
val SheetBackground = AppColors.Surface
val TopBarBackground = AppColors.Surface
val CardBackground = AppColors.Card
val TSCard = AppColors.Card
val PiCard = AppColors.Card
val ItemBackground = AppColors.Card
val TSSurfaceVariant = AppColors.SurfaceVariant
val FieldBackground = AppColors.SurfaceVariant
val RowBackground = AppColors.SurfaceVariant
val BubbleColor = AppColors.SurfaceVariant
val PhotoPlaceholder = AppColors.SurfaceVariant
val BorderColor = AppColors.Border
/**
 * This is the same rename as surfaceColor, applied to the BorderColor and borderColor pair.
 */
@get:JvmName("borderColor") val borderColor = AppColors.Border

// Accents
val Accent = AppColors.Accent
val AccentColor = AppColors.Accent
val TSAccent = AppColors.Accent
val PiAccent = AppColors.Accent
val iconColor = AppColors.Accent
val ActionIconTint = AppColors.Accent
val AccentStart = AppColors.Accent
val AccentEnd = AppColors.Warning             // deeper amber end of the avatar gradient
val AccentSecondary = AppColors.AccentSecondary
/**
 * AccentTertiary is the Success green, the same colour as TSGreen and StatusApproved.
 */
val AccentTertiary = AppColors.Success
val OnAccent = AppColors.OnAccent

// Text
val TextPrimary = AppColors.TextPrimary
val TSTextPrimary = AppColors.TextPrimary
val PiTextPrimary = AppColors.TextPrimary
val primaryText = AppColors.TextPrimary
val TextColor = AppColors.TextPrimary
val CardTextColor = AppColors.TextPrimary
val NavigationIconTint = AppColors.TextPrimary
val TextSecondary = AppColors.TextSecondary
val TSTextSecondary = AppColors.TextSecondary
val TextMuted = AppColors.TextMuted
val mutedText = AppColors.TextMuted
val MutedTextColor = AppColors.TextMuted
val PiTextDim = AppColors.TextMuted
val PlaceholderText = AppColors.TextMuted

// Status
val Success = AppColors.Success
val TSGreen = AppColors.Success
val StatusApproved = AppColors.Success
val AcceptButtonColor = AppColors.Success
/**
 * TimesheetParts imports this top-level Danger for the swipe-to-delete background.
 */
val Danger = AppColors.Danger
val TSRed = AppColors.Danger
val StatusRejected = AppColors.Danger
val PiErrorRed = AppColors.Danger
val DeclineButtonColor = AppColors.Danger
/**
 * Report titles use the Danger red, the same colour as errors and rejected statuses.
 */
val ReportTitleColor = AppColors.Danger
val Warning = AppColors.Warning
val TSYellow = AppColors.Warning
val StatusPending = AppColors.Warning
