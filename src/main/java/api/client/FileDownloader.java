package api.client;

public class FileDownloader {
}
