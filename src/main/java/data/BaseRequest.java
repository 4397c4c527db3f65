package data;

public class BaseRequest {
}
