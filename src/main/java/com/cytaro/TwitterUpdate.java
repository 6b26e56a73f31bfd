package com.cytaro;

import twitter4j.Query;
import twitter4j.Status;
import twitter4j.TwitterFactory;

/**
 * Tweets about the buses, read through twitter4j (set up by twitter4j.properties or twitter4j.* system properties)
 */

public class TwitterUpdate {

	// Comments about one bus number
	public String getTweets(String busno) {
		return search("#BMTC " + busno);
	}

	// BMTC's realtime updates
	public String getTweets_real() {
		return search("#BMTCRealtime");
	}

	private String search(String query) {
		String tweets = "";
		try {
			for (Status status : TwitterFactory.getSingleton().search(new Query(query)).getTweets()) {
				tweets = tweets.concat("<b>@" + status.getUser().getScreenName() + "</b>: " + status.getText() + "<br>");
			}
		} catch (Exception e) {
			System.out.println(e);
		}
		return tweets;
	}
}
