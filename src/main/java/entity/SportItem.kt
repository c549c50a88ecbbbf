package entity

/** One item of a raw workout record, kept in SportEntity.sportItem as JSON. */
class SportItem
