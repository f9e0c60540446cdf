/*
 * Carries a single title string in a request-bean subtype; the constructor sets it, and the getter
 * and setter read or replace it with no check for null or empty text.
 */
package com.garbedor.pedestrian.businessModule.search;

import com.garbedor.request.BaseRequestBean;

public class RecommendMenDianBean extends BaseRequestBean {

    private String recommendMenDianTitle;

    public RecommendMenDianBean(String recommendMenDianTitle) {
        this.recommendMenDianTitle = recommendMenDianTitle;
    }

    public String getRecommendMenDianTitle() {
        return recommendMenDianTitle;
    }

    public void setRecommendMenDianTitle(String recommendMenDianTitle) {
        this.recommendMenDianTitle = recommendMenDianTitle;
    }
}
