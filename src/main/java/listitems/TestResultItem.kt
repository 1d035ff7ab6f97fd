package listitems

/** The one result row, items.TestResultItem; the analysis screen lists results through it too. */
typealias TestResultItem = items.TestResultItem
