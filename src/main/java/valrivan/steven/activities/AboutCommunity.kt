package valrivan.steven.activities

import app.base.BaseActivity

/**
 * The "about" page CommunityDetail opens with the "community_id" extra. Nothing in the app says
 * what it shows, so it is an empty screen.
 */
class AboutCommunity : BaseActivity()
