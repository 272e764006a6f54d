/*
 * Five named states the ads UI can be in, including countdown.
 */
package app.enums;

public enum AdsUiState {
    loadingAds,
    noAds,
    normalCondition,
    noRewards,
    inCountDown
}
