// Stand-in for the scanner plugin's camera start result.
package model;

public class CameraDetails {
    public Long textureId;
    public Double width;
    public Double height;
    public String naturalDeviceOrientation;
    public Boolean handlesCropAndRotation;
    public Integer sensorOrientation;
    public Integer currentTorchState;
    public Integer numberOfCameras;
    public Integer cameraDirection;
}
