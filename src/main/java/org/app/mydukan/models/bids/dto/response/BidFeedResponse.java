/*
 * Pairs a list of BidResponse entries with total record and page counts, stored exactly as given
 * and never checked against the list size. Unlike ArtifactFeedResponse, it does not implement
 * Serializable.
 */
package org.app.mydukan.models.bids.dto.response;

import java.util.List;

public class BidFeedResponse {
    private Long totalNumberOfRecords;
    private Long totalNumberOfPages;
    /**
     * Kept by reference; null after the no-argument constructor.
     */
    private List<BidResponse> bidResponses;

    public BidFeedResponse() {
    }

    public List<BidResponse> getBidResponses() {
        return bidResponses;
    }

    public Long getTotalNumberOfPages() {
        return totalNumberOfPages;
    }

    public Long getTotalNumberOfRecords() {
        return totalNumberOfRecords;
    }

    public void setBidResponses(List<BidResponse> bidResponses) {
        this.bidResponses = bidResponses;
    }

    public void setTotalNumberOfPages(Long totalNumberOfPages) {
        this.totalNumberOfPages = totalNumberOfPages;
    }

    public void setTotalNumberOfRecords(Long totalNumberOfRecords) {
        this.totalNumberOfRecords = totalNumberOfRecords;
    }

    /**
     * Order is records, pages, list; both counts are Long, so swapped arguments still compile.
     */
    public BidFeedResponse(Long totalNumberOfRecords, Long totalNumberOfPages, List<BidResponse> bidResponses) {
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalNumberOfPages = totalNumberOfPages;
        this.bidResponses = bidResponses;
    }
}
