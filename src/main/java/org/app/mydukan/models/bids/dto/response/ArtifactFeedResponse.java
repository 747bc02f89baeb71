/*
 * Carries one list of ArtifactBidResponse entries together with a total record count and a total
 * page count. Both counts are stored exactly as given and are never derived from the list size, so
 * they can disagree with it.
 */
package org.app.mydukan.models.bids.dto.response;

import java.io.Serializable;
import java.util.List;

public class ArtifactFeedResponse implements Serializable {
    private Long totalNumberOfRecords;
    private Long totalNumberOfPages;
    /**
     * Kept by reference and null after the no-argument constructor; readers must allow for null as
     * well as for an empty list.
     */
    private List<ArtifactBidResponse> artifactBidResponses;

    public ArtifactFeedResponse() {
    }

    public List<ArtifactBidResponse> getArtifactBidResponses() {
        return artifactBidResponses;
    }

    public Long getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public Long getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setArtifactBidResponses(List<ArtifactBidResponse> artifactBidResponses) {
        this.artifactBidResponses = artifactBidResponses;
    }

    public void setTotalNumberOfPages(Long totalNumberOfPages) {
        this.totalNumberOfPages = totalNumberOfPages;
    }

    public void setTotalNumberOfRecords(Long totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }

    /**
     * Arguments go records first, then pages, then the list; both counts are Long, so swapping
     * them still compiles.
     */
    public ArtifactFeedResponse(Long totalNumberOfRecords, Long totalNumberOfPages, List<ArtifactBidResponse> artifactBidResponses) {
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalNumberOfPages = totalNumberOfPages;
        this.artifactBidResponses = artifactBidResponses;
    }
}
