/*
 * Gson model of an asset listing keyed by asset type. Each JSON key maps to one list field;
 * myship_asset is decoded into Sample objects and every other key into Asset objects. Fields start
 * as empty lists, so a key absent from the JSON leaves an empty list rather than null.
 */
package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.ArrayList;
import java.util.List;

public class Assets {

    @SerializedName("audio")
    @Expose
    public List<Asset> audio = new ArrayList<>();
    @SerializedName("drip")
    @Expose
    public List<Asset> drip = new ArrayList<>();
    @SerializedName("link")
    @Expose
    public List<Asset> link = new ArrayList<>();
    @SerializedName("livestream")
    @Expose
    public List<Asset> livestream = new ArrayList<>();
    /**
     * This is the only list typed as Sample, and its JSON key differs from the Java field name.
     */
    @SerializedName("myship_asset")
    @Expose
    public List<Sample> myshipAsset = new ArrayList<>();
    @SerializedName("panel")
    @Expose
    public List<Asset> panel = new ArrayList<>();
    @SerializedName("pdf")
    @Expose
    public List<Asset> pdf = new ArrayList<>();
    @SerializedName("presentation")
    @Expose
    public List<Asset> presentation = new ArrayList<>();
    @SerializedName("survey")
    @Expose
    public List<Asset> survey = new ArrayList<>();
    @SerializedName("video")
    @Expose
    public List<Asset> video = new ArrayList<>();
    /**
     * training_pdf and training_video are separate keys, decoded into lists kept apart from pdf
     * and video.
     */
    @SerializedName("training_pdf")
    @Expose
    public List<Asset> trainingPdf = new ArrayList<>();
    @SerializedName("training_video")
    @Expose
    public List<Asset> trainingVideo = new ArrayList<>();

    /**
     * Each getter returns the field's own list, so changes made through the returned list change
     * this object.
     */
    public List<Asset> getAudio() {
        return audio;
    }

    /**
     * Each setter replaces the list reference outright; passing null makes the matching getter
     * return null instead of an empty list.
     */
    public void setAudio(List<Asset> audio) {
        this.audio = audio;
    }

    public List<Asset> getDrip() {
        return drip;
    }

    public void setDrip(List<Asset> drip) {
        this.drip = drip;
    }

    public List<Asset> getLink() {
        return link;
    }

    public void setLink(List<Asset> link) {
        this.link = link;
    }

    public List<Asset> getLivestream() {
        return livestream;
    }

    public void setLivestream(List<Asset> livestream) {
        this.livestream = livestream;
    }

    public List<Sample> getMyshipAsset() {
        return myshipAsset;
    }

    public void setMyshipAsset(List<Sample> myshipAsset) {
        this.myshipAsset = myshipAsset;
    }

    public List<Asset> getPanel() {
        return panel;
    }

    public void setPanel(List<Asset> panel) {
        this.panel = panel;
    }

    public List<Asset> getPdf() {
        return pdf;
    }

    public void setPdf(List<Asset> pdf) {
        this.pdf = pdf;
    }

    public List<Asset> getPresentation() {
        return presentation;
    }

    public void setPresentation(List<Asset> presentation) {
        this.presentation = presentation;
    }

    public List<Asset> getSurvey() {
        return survey;
    }

    public void setSurvey(List<Asset> survey) {
        this.survey = survey;
    }

    public List<Asset> getVideo() {
        return video;
    }

    public void setVideo(List<Asset> video) {
        this.video = video;
    }

    public List<Asset> getTrainingPdf() {
        return trainingPdf;
    }

    public void setTrainingPdf(List<Asset> trainingPdf) {
        this.trainingPdf = trainingPdf;
    }

    public List<Asset> getTrainingVideo() {
        return trainingVideo;
    }

    public void setTrainingVideo(List<Asset> trainingVideo) {
        this.trainingVideo = trainingVideo;
    }

}
