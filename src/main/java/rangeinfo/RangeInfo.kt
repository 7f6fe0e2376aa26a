package rangeinfo

/** Describes a [ranges.ValueRange]. */
class RangeInfo
