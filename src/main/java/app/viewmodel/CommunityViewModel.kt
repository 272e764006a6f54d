package app.viewmodel

/**
 * The community shown by CommunityDetail; its posts come from the CommunityPostFragment pages.
 */
class CommunityViewModel : CommunityDetailViewModel()
