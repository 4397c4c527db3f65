/*
 * Describes a sign-in flow sent by the server as a list of stages. Each stage names a template, an
 * endpoint and a method, and lists its inputs and buttons. A shared canvas supplies the header,
 * the description, the default template and pills that lead to stages. The nested types implement
 * Serializable, but the outer response does not, so only the parts can be written with Java
 * serialization.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The server-driven sign-in flow: its stages, and the canvas shown around them.
 */
public class AuthenticationFlowResponse {
    @SerializedName("flow")
    private List<Flow> flow;
    @SerializedName("canvas")
    private Canvas canvas;

    public List<Flow> getFlow() {
        return flow;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    /**
     * One stage of the flow. Its endpoint and method say where its inputs are submitted, and code
     * identifies the stage's outcome.
     */
    public static class Flow implements Serializable {
        @SerializedName("stage")
        private String stage;
        @SerializedName("template")
        private String template;
        @SerializedName("code")
        private String code;
        @SerializedName("endpoint")
        private String endpoint;
        @SerializedName("method")
        private String method;
        @SerializedName("inputs")
        private List<Input> inputs;
        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;
        /**
         * Plain strings naming canvas parts. The strings are not resolved here.
         */
        @SerializedName("canvas_elements")
        private List<String> canvasElements;

        public String getStage() {
            return stage;
        }

        /**
         * The only setter on Flow. Every other field holds what the server sent.
         */
        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getTemplate() {
            return template;
        }

        public String getCode() {
            return code;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public String getMethod() {
            return method;
        }

        public List<Input> getInputs() {
            return inputs;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }

        public List<String> getCanvasElements() {
            return canvasElements;
        }
    }

    /**
     * Content shared across stages. The default template applies when a stage does not set its
     * own.
     */
    public static class Canvas implements Serializable {
        @SerializedName("header")
        private String header;
        @SerializedName("description")
        private String description;
        @SerializedName("default_template")
        private String defaultTemplate;
        @SerializedName("buttons")
        private List<ApiButtonModel> buttons;
        @SerializedName("pills")
        private List<Pill> pills;

        public String getHeader() {
            return header;
        }

        public String getDescription() {
            return description;
        }

        public String getDefaultTemplate() {
            return defaultTemplate;
        }

        public List<ApiButtonModel> getButtons() {
            return buttons;
        }

        public List<Pill> getPills() {
            return pills;
        }
    }

    /**
     * One form field of a stage. The requirements are kept as raw strings and are not checked by
     * this class.
     */
    public static class Input implements Serializable {
        @SerializedName("field_name")
        private String fieldName;
        @SerializedName("type")
        private String type;
        @SerializedName("label")
        private String label;
        @SerializedName("value")
        private String value;
        @SerializedName("requirements")
        private List<String> requirements;

        public List<String> getRequirements() {
            return requirements;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        /**
         * The only setter on Input. It lets the value change after parsing.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * A selectable pill on the canvas. It points to a stage and a template, and optionally to a
     * destination code.
     */
    public static class Pill implements Serializable {
        @SerializedName("button_text")
        private String buttonText;
        /**
         * A primitive boolean, so it stays false when the JSON omits it.
         */
        @SerializedName("default_selected")
        private boolean defaultSelected;
        @SerializedName("template")
        private String template;
        @SerializedName("stage")
        private String stage;
        @SerializedName("type")
        private String type;
        @SerializedName("destination_code")
        private String destinationCode;

        public String getType() {
            return type;
        }

        public String getDestinationCode() {
            return destinationCode;
        }

        public String getButtonText() {
            return buttonText;
        }

        public boolean getDefaultSelected() {
            return defaultSelected;
        }

        public String getTemplate() {
            return template;
        }

        public String getStage() {
            return stage;
        }
    }
}
