/*
 * Marker view type for the category-group fragment; it declares no methods.
 */
package com.valvira.psybot.ui.home.encyclopedias.moretreasurebook.moretreasurebookfrg;

public interface MoretreasurebookView {
}
